/*
 * Contract for views that can show and hide a progress indicator.
 */
package cn.galvedex.vipvideo.mvp.view;

/**
 * Description : View的基类
 */
public interface BaseView {

    void showProgress();

    void hideProgress();
}
