package cn.galvedex.vipvideo.http;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Film, search and BT requests; every answer is a JSON array as a string with \\u escapes.
 */
public interface ApiService {

    /** Films of one code, page numbers start at 1, six per page. */
    @GET("dy")
    Call<String> getDyContent(@Query("key") String key, @Query("page") int page,
            @Query("code") String code);

    @GET("dsj")
    Call<String> getDsjContent(@Query("key") String key, @Query("page") int page,
            @Query("code") String code);

    @GET("dm")
    Call<String> getDmContent(@Query("key") String key, @Query("page") int page,
            @Query("code") String code);

    /** One SearchDyBean whose parallel lists hold the hits for content. */
    @GET("search")
    Call<String> getSearchContent(@Query("key") String key, @Query("content") String content);

    /** BtMidBean hits for content. */
    @GET("bt/search")
    Call<String> getBtSearchMid(@Query("key") String key, @Query("content") String content);

    /** BtDownBean links of one result. */
    @GET("bt/url")
    Call<String> getBtSearchUrl(@Query("key") String key, @Query("mid") String mid);
}
