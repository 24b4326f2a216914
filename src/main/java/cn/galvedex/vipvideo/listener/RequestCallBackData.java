package cn.galvedex.vipvideo.listener;

/**
 * Result of a background request: success with the parsed data, or fail with the cause.
 */
public interface RequestCallBackData<T> {

    void success(T data);

    void fail(Exception e);
}
