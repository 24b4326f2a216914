/*
 * One game live entry made of an image string, a name, a URL string and an int id; GameChannelBean
 * holds lists of these entries.
 */
package cn.galvedex.vipvideo.mvp.bean.jiekou;

import java.io.Serializable;

public class GameLiveBean implements Serializable {
    private String gameLiveImg;

    public String getGameLiveImg() {
        return gameLiveImg;
    }

    public void setGameLiveImg(String gameLiveImg) {
        this.gameLiveImg = gameLiveImg;
    }

    public String getGameLiveName() {
        return gameLiveName;
    }

    public void setGameLiveName(String gameLiveName) {
        this.gameLiveName = gameLiveName;
    }

    public String getGameLiveUrl() {
        return gameLiveUrl;
    }

    public void setGameLiveUrl(String gameLiveUrl) {
        this.gameLiveUrl = gameLiveUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private String gameLiveName;
    private String gameLiveUrl;
    /**
     * id reads 0 when unset, and nothing here checks it for uniqueness, so two entries in one list
     * may share an id.
     */
    private int id;
}
