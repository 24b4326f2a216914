/*
 * Holds no fields; an instance conveys meaning only through its type.
 */
package cn.galvedex.vipvideo.mvp.event;

public class MainTotjEvent {

    public MainTotjEvent(){

    }

}
