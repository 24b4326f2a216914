package cn.galvedex.vipvideo.mvp.ui;

/**
 * The second search entry (home ll_1, SearchActivity's wxh_bt): the video search under another
 * class.
 */
public class QxkSearchActivity extends SearchActivity {
}
