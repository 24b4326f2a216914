/*
 * Has no state; the explicit super() call matches the implicit default.
 */
package cn.galvedex.vipvideo.mvp.event;

@SuppressWarnings("UnusedDeclaration")
public class TjEvent {

    public TjEvent(){
        super();
    }
}
