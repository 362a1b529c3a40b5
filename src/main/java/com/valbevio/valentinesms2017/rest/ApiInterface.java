package com.valbevio.valentinesms2017.rest;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The messages web API. Its base URL is the system property "api.base.url", on loopback unless set.
 */
public interface ApiInterface {

    @GET("messages")
    Call<Example> getsms(@Query("key") String key, @Query("cat") String cat);

    class Creator {
        public static ApiInterface newFullTeamService() {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", "http://127.0.0.1:8080/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            return retrofit.create(ApiInterface.class);
        }
    }
}
