/*
 * Carries no data; only its type tells receivers what happened.
 */
package cn.galvedex.vipvideo.mvp.event;

@SuppressWarnings("UnusedDeclaration")
public class RefreshWebDetailsActivity {
    public RefreshWebDetailsActivity(){

    }
}
