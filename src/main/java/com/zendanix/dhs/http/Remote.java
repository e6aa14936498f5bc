/*
 * Declares the server's HTTP endpoints for Retrofit, which Api turns into a working implementation
 * whose paths resolve against its base URL. Every method takes the request headers as a map, so
 * callers must pass any needed headers on each call. Every method returns an Observable of
 * HttpResponse, the envelope with code, message and data that ResultFunc unwraps. Only getMine
 * uses GET, and reads and writes alike go through POST. Form objects travel as JSON bodies through
 * the fastjson converter, while paging stays in the pageIndex and pageSize query parameters.
 */
package com.zendanix.dhs.http;

import com.zendanix.dhs.model.Banner;
import com.zendanix.dhs.model.Config;
import com.zendanix.dhs.model.HttpResponse;
import com.zendanix.dhs.model.Page;
import com.zendanix.dhs.model.dataoke.form.DtkParam;
import com.zendanix.dhs.model.dataoke.form.QiangForm;
import com.zendanix.dhs.model.dataoke.form.QiangGoodsListForm;
import com.zendanix.dhs.model.forms.BindPhoneForm;
import com.zendanix.dhs.model.forms.LoginForm;
import com.zendanix.dhs.model.forms.LuckUserForm;
import com.zendanix.dhs.model.forms.StarForm;
import com.zendanix.dhs.model.goods.Code;
import com.zendanix.dhs.model.goods.QiangCategory;
import com.zendanix.dhs.model.goods.QiangGoods;
import com.zendanix.dhs.model.luck.Lottery;
import com.zendanix.dhs.model.luck.LuckShow;
import com.zendanix.dhs.model.luck.LuckUser;
import com.zendanix.dhs.model.user.ScoreRecord;
import com.zendanix.dhs.model.user.User;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each Observable performs its request when subscribed. Through the RxJava2 call adapter it emits
 * one HttpResponse and then completes, or it errors on a network failure or a non-2xx status. A
 * server-side refusal sent with a 2xx status still arrives as a normal item whose code is not
 * 1000. Paged endpoints return Page wrappers. getQiangGoods, getLuckUsers and getUserRecords
 * combine query paging with a form body. requestDtk forwards a DtkParam and types its data as a
 * plain String, so any structure inside that payload is left to the caller.
 */
public interface Remote {
    //获取用户信息
    @GET("user")
    Observable<HttpResponse<User>> getMine(@HeaderMap Map<String, String> headers);

    //登录
    @POST("user/login")
    Observable<HttpResponse<User>> login(@HeaderMap Map<String, String> headers, @Body LoginForm loginForm);

    //星标
    @POST("user/star")
    Observable<HttpResponse<String>> star(@HeaderMap Map<String, String> headers, @Body StarForm starForm);

    //取消星标
    @POST("user/unStar")
    Observable<HttpResponse<String>> unstar(@HeaderMap Map<String, String> headers, @Body StarForm starForm);

    //获取登录验证码
    @POST("user/loginCode")
    Observable<HttpResponse<String>> getLoginVerifyCode(@HeaderMap Map<String, String> headers, @Body BindPhoneForm bindPhoneForm);

    //获取绑定验证码
    @POST("user/bindCode")
    Observable<HttpResponse<String>> getBindVerifyCode(@HeaderMap Map<String, String> headers, @Body BindPhoneForm bindPhoneForm);

    //绑定手机
    @POST("user/phone")
    Observable<HttpResponse<String>> bindPhone(@HeaderMap Map<String, String> headers, @Body BindPhoneForm bindPhoneForm);

    //获取配置
    @POST("app/getConfig")
    Observable<HttpResponse<Config>> getConfig(@HeaderMap Map<String, String> headers);

    //获取版本
    @POST("app/getUpdate")
    Observable<HttpResponse<String>> getNewVersion(@HeaderMap Map<String, String> headers);

    //获取积分列表
    @POST("user/scoreList")
    Observable<HttpResponse<Page<ScoreRecord>>> getScore(@HeaderMap Map<String, String> headers, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);
    //获取商品分类
    @POST("qiang/hostType")
    Observable<HttpResponse<List<QiangCategory>>> getGoodsCategories(@HeaderMap Map<String, String> headers);

    //获取商品列表
    @POST("qiang/hostList")
    Observable<HttpResponse<Page<QiangGoods>>> getQiangGoods(@HeaderMap Map<String, String> headers, @Body QiangGoodsListForm qiangGoodsListForm, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    //获取当前抢购
    @POST("qiang/currentQiang")
    Observable<HttpResponse<Lottery>> getCurrentQiang(@HeaderMap Map<String, String> headers);

    //获取商品详情
    @POST("qiang/hostDetail")
    Observable<HttpResponse<QiangGoods>> getQiangDetail(@HeaderMap Map<String, String> headers, @Body QiangForm qiangForm);

    //获取上期揭晓
    @POST("qiang/lastHistory")
    Observable<HttpResponse<Lottery>> getHistoryQiang(@HeaderMap Map<String, String> headers);

    //抢购商品
    @POST("qiang/getCode")
    Observable<HttpResponse<Code>> qiangGoods(@HeaderMap Map<String, String> headers, @Body QiangForm qiangForm);

    //获取详情
    @POST("qiang/qiangDetail")
    Observable<HttpResponse<Lottery>> getLotteryDetail(@HeaderMap Map<String, String> headers, @Body QiangForm qiangForm);

    //获取历史抢购列表
    @POST("qiang/historyList")
    Observable<HttpResponse<Page<Lottery>>> getLotteries(@HeaderMap Map<String, String> headers, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    //获取中奖用户列表
    @POST("qiang/zhongJiangList")
    Observable<HttpResponse<Page<LuckUser>>> getLuckUsers(@HeaderMap Map<String, String> headers, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Body LuckUserForm luckUserForm);

    //获取参与记录
    @POST("qiang/canYuList")
    Observable<HttpResponse<Page<LuckUser>>> getUserRecords(@HeaderMap Map<String, String> headers, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Body LuckUserForm luckUserForm);

    //获取晒晒列表
    @POST("shai/list")
    Observable<HttpResponse<Page<LuckShow>>> getShaiList(@HeaderMap Map<String, String> headers, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    //获取顶部广告
    @POST("app/getBanner")
    Observable<HttpResponse<List<Banner>>> getBanner(@HeaderMap Map<String, String> headers, @Body Banner banner);

    //获取大淘客数据
    @POST("dataoke")
    Observable<HttpResponse<String>> requestDtk(@HeaderMap Map<String, String> headers, @Body DtkParam dtkParam);
}
