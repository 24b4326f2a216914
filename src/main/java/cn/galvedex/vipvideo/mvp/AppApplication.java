package cn.galvedex.vipvideo.mvp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;

import cn.galvedex.vipvideo.http.RetrofitManager2;
import cn.galvedex.vipvideo.mvp.bean.jiekou.DataBean;
import cn.galvedex.vipvideo.mvp.bean.jiekou.NotifyBean;
import cn.galvedex.vipvideo.utils.ACache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The application: holds the file cache, keeps track of open activities and, at start, fetches
 * the config and caches it under "jiexidata" for the screens to read.
 */
public class AppApplication extends Application {
    private static AppApplication app;
    private static ACache acache;
    private static List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        acache = new ACache(new File(getFilesDir(), "ACache"));
        registerActivityLifecycleCallbacks(new ActivityTracker());
        loadConfig();
    }

    public static AppApplication getApp() {
        return app;
    }

    public static ACache getAcache() {
        return acache;
    }

    /**
     * The notice of the cached config, or null while no config is cached.
     */
    public static NotifyBean getNotifyBean() {
        DataBean dataBean = (DataBean) acache.getAsObject("jiexidata");
        return dataBean == null ? null : dataBean.getNotify();
    }

    /**
     * Finishes every open activity and ends the process.
     */
    public static void exitApp() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        Process.killProcess(Process.myPid());
    }

    /**
     * A failed request or an empty answer keeps the config cached by an earlier start.
     */
    private void loadConfig() {
        Call<DataBean> call = RetrofitManager2.getInstance().getService().getJieXiData();
        call.enqueue(new Callback<DataBean>() {
            @Override
            public void onResponse(Call<DataBean> call, Response<DataBean> response) {
                if (response.body() != null) {
                    acache.put("jiexidata", response.body());
                }
            }

            @Override
            public void onFailure(Call<DataBean> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private static class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
