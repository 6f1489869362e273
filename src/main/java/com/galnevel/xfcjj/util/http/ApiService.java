/*
 * Retrofit interface for the backend: register, login and spot search, each a POST whose JSON body
 * Gson converts, answered inside DataResponse.
 */
package com.galnevel.xfcjj.util.http;

import com.galnevel.data.DataResponse;
import com.galnevel.data.PagedList;
import com.galnevel.data.common.dto.RegisterUserDto;
import com.galnevel.data.common.dto.SearchScenicSpotDto;
import com.galnevel.data.common.vo.LoginVO;
import com.galnevel.data.common.vo.ScenicSpot;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app's backend.
 */
public interface ApiService {

    @POST("api/user/register")
    Call<DataResponse<Object>> register(@Body RegisterUserDto dto);

    /**
     * Login sends the same RegisterUserDto as register.
     */
    @POST("api/user/login")
    Call<DataResponse<LoginVO>> login(@Body RegisterUserDto dto);

    @POST("api/scenicspot/search")
    Call<DataResponse<PagedList<ScenicSpot>>> getSearchScenicspots(@Body SearchScenicSpotDto dto);
}
