/*
 * Shares a ShareBean through ShareSDK in two ways. share sends a web-page share straight to one
 * named platform with no dialog. onekeyShare opens the OnekeyShare picker. Both use the bean's
 * title, content, image URL and title URL, and both report results through the supplied
 * PlatformActionListener.
 */
package cn.galvedex.vipvideo.utils.share;

import android.content.Context;

import cn.galvedex.vipvideo.R;
import cn.galvedex.vipvideo.mvp.bean.jiekou.ShareBean;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * description 分享工具
 * ================================================
 */
public class ShareUtils {
    public static void share(String name, ShareBean shareBean, PlatformActionListener platformActionListener) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // With the web-page type, the target shows a link card built from the title, text, image
        // and URL set below.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(shareBean.getTitle());  //分享标题

        sp.setTitleUrl(shareBean.getTitleUrl()); // 标题的超链接
        sp.setText(shareBean.getContent());   //分享文本

        sp.setImageUrl(shareBean.getImgUrl());//网络图片路径
        // The same titleUrl serves both as the title link and as the page the share opens.
        sp.setUrl(shareBean.getTitleUrl());   //网友点进链接后，可以看到分享的详情
        // name must match a platform known to ShareSDK. The share runs against whichever platform
        // this returns.
        Platform weixin = ShareSDK.getPlatform(name);
        weixin.setPlatformActionListener(platformActionListener); // 设置分享事件回调

        weixin.share(sp);
    }

    /**
     * Description : 展示分享框
     *
     * @param context
     * @param shareBean
     */
    public static void onekeyShare(Context context, ShareBean shareBean, PlatformActionListener listener) {

        OnekeyShare oks = new OnekeyShare();
        // Success, error and cancel results for the chosen platform go to this listener.
        oks.setCallback(listener);
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，印象笔记、邮箱、信息、微信、人人网、QQ和QQ空间使用
        oks.setTitle(shareBean.getTitle());

        // titleUrl是标题的网络链接，QQ和QQ空间等使用
        oks.setTitleUrl(shareBean.getTitleUrl());

        // text是分享文本，所有平台都需要这个字段
        oks.setText(shareBean.getContent());

        // imageUrl是图片的网络路径，新浪微博、人人网、QQ空间和QQ、微信、微博好友等使用
        oks.setImageUrl(shareBean.getImgUrl());
        // url在微信、微博，Facebook等平台中使用
        oks.setUrl(shareBean.getTitleUrl());

        // The bean's content is used both as the share text and as the comment.
        oks.setComment(shareBean.getContent());   //我对此分享内容的评论

        //site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(context.getString(R.string.app_name));

        //siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(shareBean.getTitleUrl());

        // Called last, so the dialog opens with every field set above.
        oks.show(context);
    }
}
