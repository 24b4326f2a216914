/*
 * Serializable holder for display switches, counters, text values and nested lists, which other
 * code reads through plain getters and setters. No method checks or derives anything: each getter
 * returns the field exactly as last set. No field has an initializer, so until a setter runs the
 * booleans read false, the ints read 0, and the Strings, beans and lists read null, which callers
 * must handle. List getters return the stored list itself, so edits made through a returned list
 * change this bean.
 */
package cn.galvedex.vipvideo.mvp.bean.jiekou;

import java.io.Serializable;
import java.util.List;

public class DataBean implements Serializable {
    /**
     * isShow is a String, not a boolean, so a caller testing it must handle null as well as any
     * text value stored.
     */
    private String isShow;

    public boolean isShowShare() {
        return isShowShare;
    }

    public void setShowShare(boolean showShare) {
        isShowShare = showShare;
    }

    /**
     * Read through isShowShare and written through setShowShare; false until set.
     */
    private boolean isShowShare;//分享开关
    public int getShowMainAdType() {
        return showMainAdType;
    }

    public void setShowMainAdType(int showMainAdType) {
        this.showMainAdType = showMainAdType;
    }

    /**
     * 0 until set; this class gives it no range, so callers decide what each number means.
     */
    private int showMainAdType;

    private String domain;//域名
    /**
     * Plain int with its getter and setter further down; it reads 0 when never set.
     */
    private int location;

    public boolean isShowMainAd() {
        return isShowMainAd;
    }

    public void setShowMainAd(boolean showMainAd) {
        isShowMainAd = showMainAd;
    }

    private boolean isShowMainAd; //主页广告

    public boolean isShowDetailAd() {
        return isShowDetailAd;
    }

    public void setShowDetailAd(boolean showDetailAd) {
        isShowDetailAd = showDetailAd;
    }

    private boolean isShowDetailAd; //详情广告

    public boolean isShowJieXiAd() {
        return isShowJieXiAd;
    }

    public void setShowJieXiAd(boolean showJieXiAd) {
        isShowJieXiAd = showJieXiAd;
    }

    private boolean isShowJieXiAd; //解析广告

    public int getOnceShareCount() {
        return onceShareCount;
    }

    public void setOnceShareCount(int onceShareCount) {
        this.onceShareCount = onceShareCount;
    }

    /**
     * onceShareCount and showShareCount are independent ints; nothing here keeps them in any
     * relation to each other, and both start at 0.
     */
    private int onceShareCount;

    private String downloadAppUrl;//app下载地址

    public String getDownloadAppUrlImage() {
        return downloadAppUrlImage;
    }

    public void setDownloadAppUrlImage(String downloadAppUrlImage) {
        this.downloadAppUrlImage = downloadAppUrlImage;
    }

    private String downloadAppUrlImage;

    public ZongheBean getZonghe() {
        return zonghe;
    }

    public void setZonghe(ZongheBean zonghe) {
        this.zonghe = zonghe;
    }

    /**
     * zonghe and notify are nested beans that stay null until their setters run, so callers should
     * null-check them before reading their fields.
     */
    private ZongheBean zonghe;
    private NotifyBean notify;
    public List<HuandengpianBean> getHuandengpian() {
        return huandengpian;
    }

    public void setHuandengpian(List<HuandengpianBean> huandengpian) {
        this.huandengpian = huandengpian;
    }

    /**
     * Same element type as the daily list in TjDataBean.
     */
    private List<HuandengpianBean> huandengpian;

    public List<GuanggaoBean> getGuanggaoJieXi() {
        return guanggaoJieXi;
    }

    public void setGuanggaoJieXi(List<GuanggaoBean> guanggaoJieXi) {
        this.guanggaoJieXi = guanggaoJieXi;
    }

    /**
     * guanggaoJieXi and guanggao both hold GuanggaoBean lists but are separate fields, so setting
     * one leaves the other untouched.
     */
    private List<GuanggaoBean> guanggaoJieXi;

    public List<JiekoushuomingBean> getJiekoushuoming() {
        return jiekoushuoming;
    }

    public void setJiekoushuoming(List<JiekoushuomingBean> jiekoushuoming) {
        this.jiekoushuoming = jiekoushuoming;
    }

    private List<JiekoushuomingBean> jiekoushuoming;



    public List<GonggaoBean> getGonggao() {
        return gonggao;
    }

    public void setGonggao(List<GonggaoBean> gonggao) {
        this.gonggao = gonggao;
    }

    private List<GonggaoBean> gonggao;


    public List<GuanggaoBean> getGuanggao() {
        return guanggao;
    }

    public void setGuanggao(List<GuanggaoBean> guanggao) {
        this.guanggao = guanggao;
    }

    private List<GuanggaoBean> guanggao;



    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    /**
     * Holds per-target share switches plus dialog and share text; it stays null until setShare is
     * called.
     */
    private ShareBean share;
    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }
    public String getIsShow() {
        return isShow;
    }
    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }
    public String getQqKey() {
        return qqKey;
    }
    public void setQqKey(String qqKey) {
        this.qqKey = qqKey;
    }
    private String qqKey;

    public int getShowShareCount() {
        return showShareCount;
    }

    public void setShowShareCount(int showShareCount) {
        this.showShareCount = showShareCount;
    }

    private int showShareCount;

    public NotifyBean getNotify() {
        return notify;
    }

    public void setNotify(NotifyBean notify) {
        this.notify = notify;
    }

    public String getDownloadAppUrl() {
        return downloadAppUrl;
    }

    public void setDownloadAppUrl(String downloadAppUrl) {
        this.downloadAppUrl = downloadAppUrl;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * List of JiekouBean entries, null until setJiekou runs; the getter returns this same list
     * instance.
     */
    private List<JiekouBean> jiekou;

    public List<JiekouBean> getJiekou() {
        return jiekou;
    }

    public void setJiekou(List<JiekouBean> jiekou) {
        this.jiekou = jiekou;
    }
}
