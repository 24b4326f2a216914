package cn.galvedex.vipvideo.http;

import android.os.Handler;
import android.os.Looper;

import cn.galvedex.vipvideo.mvp.AppApplication;

import java.util.concurrent.Executor;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds the managers' Retrofit instances: base URL from a string setting, answers delivered on
 * the main thread, where the screens' callbacks touch their views.
 */
class RetrofitBuilder {

    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    static Retrofit build(int baseUrlId, Converter.Factory converter) {
        return new Retrofit.Builder()
                .baseUrl(AppApplication.getApp().getString(baseUrlId))
                .addConverterFactory(converter)
                .callbackExecutor(MAIN_THREAD)
                .build();
    }
}
