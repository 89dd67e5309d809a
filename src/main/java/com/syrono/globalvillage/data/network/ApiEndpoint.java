/*
 * Declares the Retrofit service through which the app reaches its backend. Each method binds one
 * HTTP verb and relative path to a typed result, and Retrofit builds the request when that method
 * is called on a proxy of this interface. Results come back in three styles: a Call that runs
 * through execute or enqueue, an RxJava Single that emits one value or an error, or an Observable.
 * Several routes are declared more than once with different result types or parameter encodings,
 * so a caller picks the shape it needs. The session token travels as a form field, query
 * parameter, multipart part or path segment depending on the route. A non-2xx status fails a
 * Single<T> with an HttpException that ErrorUtils.message reads, while the Response-wrapped
 * variants deliver it as an ordinary value.
 */
package com.syrono.globalvillage.data.network;

import com.syrono.globalvillage.data.model.Unit;
import com.syrono.globalvillage.data.model.article.ResponseArticle;
import com.syrono.globalvillage.data.model.article.detail.ResponseArticleComment;
import com.syrono.globalvillage.data.model.article.detail.ResponseArticleDetail;
import com.syrono.globalvillage.data.model.banner.ResponseBanner;
import com.syrono.globalvillage.data.model.cart.ResponseCart;
import com.syrono.globalvillage.data.model.category.ResponseCategory;
import com.syrono.globalvillage.data.model.categorypanen.ResponseCategoryPanen;
import com.syrono.globalvillage.data.model.comment.ResponseComment;
import com.syrono.globalvillage.data.model.comment.add.ResponseCommentAdd;
import com.syrono.globalvillage.data.model.desa.ResponseDesa;
import com.syrono.globalvillage.data.model.desa.detail.ResponseDesaDetail;
import com.syrono.globalvillage.data.model.desa.search.ResponseDesaSearch;
import com.syrono.globalvillage.data.model.home.ResponseHome;
import com.syrono.globalvillage.data.model.lahan.create.ResponseLahan;
import com.syrono.globalvillage.data.model.lahan.detail.ResponseLandDetail;
import com.syrono.globalvillage.data.model.lahan.update.ResponseLandUpdate;
import com.syrono.globalvillage.data.model.lahan.user.ResponseLahanUser;
import com.syrono.globalvillage.data.model.panen.ResponseHarvest;
import com.syrono.globalvillage.data.model.panen.detail.ResponseHarvestComment;
import com.syrono.globalvillage.data.model.panen.detail.ResponseHarvestDetail;
import com.syrono.globalvillage.data.model.panen.user.ResponsePanenUser;
import com.syrono.globalvillage.data.model.product.ResponseProduct;
import com.syrono.globalvillage.data.model.product.detail.ResponseProductComment;
import com.syrono.globalvillage.data.model.product.detail.ResponseProductDetail;
import com.syrono.globalvillage.data.model.product.user.ResponseProductUserv2;
import com.syrono.globalvillage.data.model.region.DistrictModel;
import com.syrono.globalvillage.data.model.region.ProvinceModel;
import com.syrono.globalvillage.data.model.region.RegencyModel;
import com.syrono.globalvillage.data.model.region.VillagesModel;
import com.syrono.globalvillage.data.model.unit.ResponseUnit;
import com.syrono.globalvillage.data.model.user.LoginModel;
import com.syrono.globalvillage.data.model.user.ProfileModel;
import com.syrono.globalvillage.data.model.user.RegisterModel;
import com.syrono.globalvillage.data.model.user.ResponseProfile;
import com.syrono.globalvillage.data.model.user.updatephoto.ResponseUpload;
import com.syrono.globalvillage.data.model.video.ResponseVideo;
import com.syrono.globalvillage.data.model.video.detail.ResponseVideoComment;
import com.syrono.globalvillage.data.model.video.detail.ResponseVideoDetailv2;
import com.syrono.globalvillage.data.model.video.detail.ResponseVideoRelatedv2;
import com.syrono.globalvillage.ui.pembelian.PurchaseModel;
import com.syrono.globalvillage.ui.pembelian.detail.PurchaseDetailModel;
import com.syrono.globalvillage.ui.penjualan.SalesModel;
import com.syrono.globalvillage.ui.penjualan.detail.SalesDetailModel;
import com.syrono.globalvillage.ui.productuser.create.ProductCreateModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Methods here have no body of their own; Retrofit's create supplies them. Because many return
 * Single or Observable, the Retrofit instance needs an RxJava 2 call adapter and a converter for
 * the model classes, or a method fails when it is first used.
 */
public interface ApiEndpoint {

    // TEST
    @Multipart
    @POST("service/upload-images")
    Call<ResponseUpload> uploadTest(@Part MultipartBody.Part image);

    @Multipart
    @POST("user/update-profile-image")
    Call<ResponseUpload> updateFotoProfile(@Query("token") String token, @Part MultipartBody.Part file);

    // CATEGORY
    @GET("category")
    Call<ResponseCategory> getCategories();

    /**
     * Sends the same request as getCategories. A Single emits the parsed body once, or an
     * HttpException for a non-2xx status.
     */
    @GET("category")
    Single<ResponseCategory> getCategoriesV2();

    /**
     * Path values are URL-encoded. A type of "harvest" gives category/pluck/harvest, and a slash
     * inside the value is escaped rather than adding a segment. getPluckCategory and
     * getCategoryByType use the same template.
     */
    @GET("category/pluck/{type}")
    Single<ResponseCategory> getCategory(@Path("type") String type);

    @GET("category/pluck/{category}")
    Call<ResponseCategory> getPluckCategory(@Path("category") String category);

    /*section unit*/
    @GET("unit")
    Observable<ResponseUnit> getUnit();

    @GET("category/pluck/{type}")
    Observable<ResponseCategory> getCategoryByType(@Path("type")String type);

    /**
     * Fixed harvest form of category/pluck/{type}, parsed into its own model rather than
     * ResponseCategory.
     */
    @GET("category/pluck/harvest")
    Observable<ResponseCategoryPanen> getCategoryPanen();

    /**
     * Same unit route as getUnit, read through a Call into Unit instead of through an Observable.
     */
    @GET("unit")
    Call<Unit> getUnits();

    // BANNER
    @GET("banner")
    Single<ResponseBanner> getBanner();

    /**
     * Sends exactly the same request as getBanner.
     */
    @GET("banner")
    Single<ResponseBanner> getBannerProduct();

    // ARTICLE
    @GET("article")
    Call<ResponseArticle> getArticles();

    /**
     * Paging is by offset: start is the index of the first item and limit is the page size. For
     * example, the third page of ten uses start 20 and limit 10. Primitive ints are always sent,
     * including zero.
     */
    @GET("article")
    Single<ResponseArticle> getArticleLimit(@Query("start") int start, @Query("limit") int limit);

    @GET("article")
    Observable<ResponseArticle> getRxArticles(@Query("start") int start, @Query("limit") int limit);

    @GET("article/{id}")
    Single<ResponseArticleDetail> getArticleDetail(@Path("id") String id);

    /**
     * Paging values here are path segments, not query parameters. categoryId 3, start 0 and limit
     * 10 give article/category/3/0/10. getArticleByCategory uses the same template.
     */
    @GET("article/category/{article_id}/{start}/{limit}")
    Call<ResponseArticle> getArticlesByCategory(@Path("article_id") int categoryId, @Path("start") int start, @Path("limit") int limit);

    /**
     * Retrofit rejects a null article_id with an exception, because path values may not be null.
     */
    @GET("article/related/{article_id}/{limit}")
    Single<ResponseArticle> getArticleRelated(@Path("article_id") String article_id, @Path("limit") int limit);

    @GET("article")
    Call<ResponseArticle> getArticlesLimit(@Query("start") int start, @Query("limit") int limit);

    /**
     * Retrofit percent-encodes spaces and reserved characters in keyword. A null keyword drops the
     * parameter from the URL.
     */
    @GET("article/search")
    Single<ResponseArticle> getArticlesSearch(@Query("keyword") String keyword, @Query("start") int start, @Query("limit") int limit);

    @GET("article/comment/{article_id}")
    Single<ResponseArticleComment> getArticleComment(@Path("article_id") String article_id);

    @GET("article/category/{article_id}/{start}/{limit}")
    Single<ResponseArticle> getArticleByCategory(@Path("article_id") int categoryId, @Path("start") int start, @Path("limit") int limit);

    /**
     * Returns the raw ResponseBody, so the caller must read or close it. article_id is sent as a
     * number here, whereas the GET routes above take a string.
     */
    @FormUrlEncoded
    @POST("article/comment")
    Single<ResponseBody> addArticleComment(
            @Field("token") String token,
            @Field("article_id") int article_id,
            @Field("comment") String comment
            );

    // COMMENT
    @GET("{type}/comment/{id}")
    Single<ResponseComment> getCommentType(@Path("type") String type, @Path("id") String id);

    /**
     * Generic comment route shared by content types. For example, type "video" and id "7" post the
     * form fields token, id and comment to video/comment. The id field keeps the name id whatever
     * the type.
     */
    @FormUrlEncoded
    @POST("{type}/comment")
    Single<ResponseCommentAdd> addCommentType(
            @Path("type") String type,
            @Field("token") String token,
            @Field("id") String id,
            @Field("comment") String comment
    );

    // USER
    @FormUrlEncoded
    @POST("user/login")
    Single<LoginModel> postLogin(@Field("email") String email, @Field("password") String password);

    /**
     * Wrapping the result in Response makes a 4xx or 5xx reply arrive as a normal value instead of
     * an error. Callers must check isSuccessful and read errorBody themselves, for example through
     * ErrorUtils.parseError.
     */
    @FormUrlEncoded
    @POST("user/changepassword")
    Single<Response<ResponseBody>> postChangePassword(
            @Field("token") String token,
            @Field("old_password") String oldPassword,
            @Field("new_password") String newPassword
    );

    /**
     * Also returns Response, so a rejected request comes back as a non-success value and not
     * through onError.
     */
    @FormUrlEncoded
    @POST("user/forgetpassword")
    Single<Response<ResponseBody>> postForgotPassword(@Field("email") String email);

    /**
     * Shares the user/profile/{…} template with getProfile, but fills it with a user id and parses
     * ProfileModel instead of ResponseProfile.
     */
    @GET("user/profile/{user_id}")
    Single<ProfileModel> getProfileSeller(@Path("user_id") String userId);

    // REGION
    @GET("region/province")
    Call<ProvinceModel> getProvince();

    /**
     * Region lookups nest: province ids feed getRegency, regency ids feed getDistrict, and
     * district ids feed getVillages or getDesa. Each level needs an id returned by the level
     * above.
     */
    @GET("region/regency/{province_id}")
    Call<RegencyModel> getRegency(@Path("province_id") String id);

    @GET("region/district/{regency_id}")
    Call<DistrictModel> getDistrict(@Path("regency_id") String regencyId);

    /**
     * Same route template as getVillages, but takes an int id and emits ResponseDesa through an
     * Observable.
     */
    @GET("region/villages/{id_kecamatan}")
    Observable<ResponseDesa> getDesa(@Path("id_kecamatan") int id_kecamatan);

    /**
     * The free-text query is a path segment, so it is percent-encoded and must not be null.
     */
    @GET("region/village/search/{query}")
    Single<ResponseDesaSearch> getVillagesSearch(@Path("query") String query);

    @GET("region/village/{id_desa}")
    Single<ResponseDesaDetail> getVillagesDetail(@Path("id_desa") String id_desa);

    @GET("region/villages/{district_id}")
    Call<VillagesModel> getVillages(@Path("district_id") String districtId);

    /**
     * Posts a form-encoded body with these three fields; a null argument is left out of the body.
     */
    @FormUrlEncoded
    @POST("user/register")
    Single<RegisterModel> userRegister(
            @Field("name") String name,
            @Field("email") String email,
            @Field("password") String password
    );

    /**
     * The session token sits in the URL path here, as it does in the other user/… GET routes that
     * take a token.
     */
    @GET("user/profile/{token}")
    Single<ResponseProfile> getProfile(@Path("token") String token);

    @GET("user/product/{token}")
    Single<ResponseProductUserv2> getProductUser(@Path("token") String token);

    @GET("user/harvest/{token}")
    Single<ResponsePanenUser> getPanenUser(@Path("token") String token);

    /**
     * getLahanDetail and getLandDetail send the same request. The first returns the undecoded body
     * for manual parsing; the second returns the mapped ResponseLandDetail.
     */
    @GET("land/{id}")
    Single<ResponseBody> getLahanDetail(@Path("id") String id);

    @GET("land/{id}")
    Single<ResponseLandDetail> getLandDetail(@Path("id") String id);

    @GET("user/land/{token}")
    Single<ResponseLahanUser> getLahanUser(@Path("token") String token);

    /**
     * Same template as getLahanUser, with a user id in place of the token.
     */
    @GET("user/land/{user_id}")
    Single<ResponseLahanUser> getLandSeller(@Path("user_id") String userId);

    /**
     * A PUT with a form-encoded body; any field passed as null is omitted from the body.
     */
    @FormUrlEncoded
    @PUT("user/update-profile")
    Single<ResponseProfile> postUpdateProfile(
            @Field("token") String token,
            @Field("name") String name,
            @Field("email") String email,
            @Field("address") String address,
            @Field("village") String village,
            @Field("phone") String phone
    );

    // PRODUCT
    @GET("product")
    Call<ResponseProduct> getProducts(@Query("start") int start, @Query("limit") int limit);

    /**
     * getProducts, getProductLimit and getRxProducts share this query-paged route and differ only
     * in the returned type.
     */
    @GET("product")
    Single<ResponseProduct> getProductLimit(@Query("start") int start, @Query("limit") int limit);

    @GET("product")
    Observable<ResponseProduct> getRxProducts(@Query("start") int start, @Query("limit") int limit);

    @GET("product/{id}")
    Single<ResponseProductDetail> getProductDetail(@Path("id") String productId);

    /**
     * Path-paged like the article category route. getProductByCategory sends the identical request
     * as a Single.
     */
    @GET("product/category/{category_id}/{start}/{limit}")
    Call<ResponseProduct> getProductsByCategory(@Path("category_id") int categoryId, @Path("start") int start, @Path("limit") int limit);

    @GET("product/category/{category_id}/{start}/{limit}")
    Single<ResponseProduct> getProductByCategory(@Path("category_id") int categoryId, @Path("start") int start, @Path("limit") int limit);

    /**
     * limit is a path segment that caps how many related products are requested.
     */
    @GET("product/related/{product_id}/{limit}")
    Single<ResponseProduct> getProductRelated(@Path("product_id") String productId, @Path("limit") int limit);

    @GET("product/search")
    Single<ResponseProduct> getProductSearch(@Query("keyword") String keyword, @Query("start") int start, @Query("limit") int limit);

    @GET("product/comment/{product_id}")
    Single<ResponseProductComment> getProductComment(@Path("product_id") String productId);

    /**
     * Returns the raw body of the same harvest detail request that getHarvest maps into
     * ResponseHarvestDetail.
     */
    @GET("harvest/{id}")
    Single<ResponseBody> getPanenDetail(@Path("id") String id);

    @GET("harvest/{harvest_id}")
    Single<ResponseHarvestDetail> getHarvest(@Path("harvest_id") String harvest_id);

    @GET("harvest/related/{harvest_id}/{limit}")
    Single<ResponseHarvest> getPanenRelated(@Path("harvest_id") String harvestId, @Path("limit") int limit);

    @GET("harvest/comment/{harvest_id}")
    Single<ResponseHarvestComment> getHarvestComment(@Path("harvest_id") String harvestId);

    /**
     * Product and harvest comments send their ids as strings, while postCommentVideo sends an int.
     */
    @FormUrlEncoded
    @POST("product/comment")
    Single<ResponseBody> postCommentProduct(
            @Field("token") String token,
            @Field("product_id") String productId,
            @Field("comment") String comment
    );

    @FormUrlEncoded
    @POST("harvest/comment")
    Single<ResponseBody> postCommentHarvest(
            @Field("token") String token,
            @Field("harvest_id") String harvestId,
            @Field("comment") String comment
    );

    /**
     * A DELETE with no body and no token; only the id in the path is sent.
     */
    @DELETE("land/{lahan_id}")
    Single<ResponseBody> deleteLahan(@Path("lahan_id") String id);

    /**
     * A multipart request whose text values travel as URL query parameters, while only the three
     * images are body parts. Null query values and null image parts are skipped.
     */
    @Multipart
    @POST("farmer/createFarm")
    Single<ResponseLahan> postCreateFarmUpdateV2(
            @Query("token") String token,
            @Query("name") String name,
            @Query("address") String address,
            @Query("description") String description,
            @Query("category_id") String category_id,
            @Part MultipartBody.Part pathDepan,
            @Part MultipartBody.Part pathBelakang,
            @Part MultipartBody.Part pathPilih
    );

    /**
     * Same land/{lahan_id} route as postUpdateLahanUser, but text goes in the query string and
     * large is an int. For example, lahanId "12" posts to land/12?token=…&large=… with the image
     * parts in the body.
     */
    @Multipart
    @POST("land/{lahan_id}")
    Single<ResponseLandUpdate> postLandUpdate(
            @Path("lahan_id") String lahanId,
            @Query("token") String token,
            @Query("address") String address,
            @Query("village_id") String village_id,
            @Query("name") String name,
            @Query("description") String description,
            @Query("large") int large,
            @Query("unit_area") String unit_area,
            @Part MultipartBody.Part pathDepan,
            @Part MultipartBody.Part pathBelakang,
            @Part MultipartBody.Part pathPilih
    );

    @DELETE("product/{product_id}")
    Single<ResponseBody> deleteProduct(@Path("product_id") String id);

    /**
     * Parts are written in parameter order, so the body holds pathBelakang, pathDepan, pathPilih
     * and pathAtas in that sequence. The query values go into the URL wherever they appear in the
     * parameter list.
     */
    @Multipart
    @POST("product")
    Call<ProductCreateModel> postCreateProduct(
            @Query("token") String token,
            @Query("name") String name,
            @Query("description") String description,
            @Query("price") String price,
            @Query("stock") String stock,
            @Query("category_id") String category,
            @Part MultipartBody.Part pathBelakang,
            @Part MultipartBody.Part pathDepan,
            @Part MultipartBody.Part pathPilih,
            @Part MultipartBody.Part pathAtas,
            @Query("weight") String weight,
            @Query("unit_id") String unit_id
    );

    /**
     * Every text value is a named RequestBody part rather than a query parameter, so it travels in
     * the multipart body beside the images. The caller builds each RequestBody with its media
     * type.
     */
    @Multipart
    @POST("product/{product_id}")
    Single<ResponseBody> postUpdateProduct(
            @Path("product_id") String productId,
            @Part("token") RequestBody token,
            @Part("name") RequestBody name,
            @Part("description") RequestBody description,
            @Part("category_id") RequestBody category,
            @Part("stock") RequestBody stock,
            @Part("price") RequestBody price,
            @Part("unit_id") RequestBody unit_id,
            @Part("weight") RequestBody weight,
            @Part MultipartBody.Part pathDepan,
            @Part MultipartBody.Part pathBelakang,
            @Part MultipartBody.Part pathPilih
    );

    /**
     * Body-part counterpart of postLandUpdate on the same route. large is a RequestBody here, so
     * the caller converts the number to text first.
     */
    @Multipart
    @POST("land/{lahan_id}")
    Single<ResponseBody> postUpdateLahanUser(
            @Path("lahan_id") String lahanId,
            @Part("token") RequestBody token,
            @Part("address") RequestBody address,
            @Part("village_id") RequestBody village,
            @Part("name") RequestBody name,
            @Part("description") RequestBody description,
            @Part("large") RequestBody large,
            @Part("unit_area") RequestBody unit_area,
            @Part MultipartBody.Part pathDepan,
            @Part MultipartBody.Part pathBelakang,
            @Part MultipartBody.Part pathPilih
    );

    /**
     * The address is sent under the part name street, the same key postCreateLahanUserV2 uses as a
     * query parameter.
     */
    @Multipart
    @POST("land")
    Single<ResponseBody> postCreateLahanUser(
            @Part("token") RequestBody token,
            @Part("street") RequestBody alamat,
            @Part("village_id") RequestBody village,
            @Part("name") RequestBody name,
            @Part("description") RequestBody description,
            @Part("large") RequestBody large,
            @Part("unit_area") RequestBody unit_area,
            @Part MultipartBody.Part pathDepan,
            @Part MultipartBody.Part pathBelakang,
            @Part MultipartBody.Part pathPilih
    );

    /**
     * Query-parameter variant of postCreateLahanUser on the land route, parsed into ResponseLahan
     * instead of returned as a raw body.
     */
    @Multipart
    @POST("land")
    Single<ResponseLahan> postCreateLahanUserV2(
            @Query("token") String token,
            @Query("name") String name,
            @Query("village_id") String village_id,
            @Query("street") String street,
            @Query("description") String description,
            @Query("unit_area") String unit_area,
            @Query("large") int large,
            @Part MultipartBody.Part pathDepan,
            @Part MultipartBody.Part pathBelakang,
            @Part MultipartBody.Part pathPilih
    );

    @DELETE("harvest/{id}")
    Single<ResponseBody> deletePanen(@Path("id") String panenId);

    /**
     * estimated_date and estimated_income are plain RequestBody parts, so their text format is
     * whatever the caller encodes.
     */
    @Multipart
    @POST("harvest")
    Single<ResponseBody> postCreatePanenUser(
            @Part("token") RequestBody token,
            @Part("title") RequestBody title,
            @Part("description") RequestBody description,
            @Part("land_id") RequestBody land_id,
            @Part("category_id") RequestBody category_id,
            @Part("estimated_date") RequestBody estimated_date,
            @Part("estimated_income") RequestBody estimated_income,
            @Part("unit_id") RequestBody unit_id,
            @Part MultipartBody.Part pathDepan,
            @Part MultipartBody.Part pathBelakang,
            @Part MultipartBody.Part pathPilih
    );

    /**
     * Uses the same part names as postCreatePanenUser, plus the harvest id in the path.
     */
    @Multipart
    @POST("harvest/{harvest_id}")
    Single<ResponseBody> postUpdatePanenUser(
            @Path("harvest_id") String harvest_id,
            @Part("token") RequestBody token,
            @Part("title") RequestBody title,
            @Part("description") RequestBody description,
            @Part("land_id") RequestBody land_id,
            @Part("category_id") RequestBody id_kategori,
            @Part("estimated_date") RequestBody estimated_date,
            @Part("estimated_income") RequestBody estimated_income,
            @Part("unit_id") RequestBody unit_id,
            @Part MultipartBody.Part pathDepan,
            @Part MultipartBody.Part pathBelakang,
            @Part MultipartBody.Part pathPilih
    );

    /**
     * Adds qty of one product for the token's user. getCart lists the resulting rows, which
     * putUpdateCartQty and deleteItemOnCart address by their own id.
     */
    @FormUrlEncoded
    @POST("order/additem")
    Single<ResponseBody> postAddProductToCart(
            @Field("token") String token,
            @Field("product_id") String productId,
            @Field("qty") int qty
    );

    @GET("order/getItem/{token}")
    Single<ResponseCart> getCart(@Path("token") String token);

    /**
     * cart_id is the cart row's id from getCart, not the product id.
     */
    @DELETE("order/item/{cart_id}")
    Single<ResponseBody> deleteItemOnCart(@Path("cart_id") String cartId);

    @GET("order/purchase/{token}")
    Single<PurchaseModel> getOrderPurchase(@Path("token") String token);

    @GET("order/selling/{token}")
    Single<SalesModel> getOrderSelling(@Path("token") String token);

    @GET("order/purchasedetail/{purchasedetail_id}")
    Single<PurchaseDetailModel> getPurchaseDetail(@Path("purchasedetail_id") String order_id);

    @GET("order/sellingdetail/{sellingdetail_id}")
    Single<SalesDetailModel> getSellingDetail(@Path("sellingdetail_id") String order_id);

    /**
     * Retrofit ignores annotation order. This is a form-encoded PUT whose id field names the cart
     * row.
     */
    @PUT("order/updateqty")
    @FormUrlEncoded
    Single<ResponseBody> putUpdateCartQty(
            @Field("id") String cartId,
            @Field("qty") int qty,
            @Field("token") String token
    );

    /**
     * Returns Response, so a failed checkout shows up in the status code rather than through
     * onError.
     */
    @FormUrlEncoded
    @POST("order/checkout")
    Single<Response<ResponseBody>> postOrderCheckout(
            @Field("token") String token,
            @Field("note") String note
    );

    // PRODUK USER
    @GET("user/product/{user_id}")
    Single<ResponseProduct> getProductSeller(@Path("user_id") String userId);


    // VIDEO
    @GET("video")
    Call<ResponseVideo> getVideos();

    /**
     * getRxVideos is overloaded. With no arguments it returns a Single of the default list; with
     * start and limit it returns an Observable page. getVideo sends the same request as the
     * no-argument form.
     */
    @GET("video")
    Single<ResponseVideo> getRxVideos();

    @GET("video")
    Observable<ResponseVideo> getRxVideos(@Query("start") int start, @Query("limit") int limit);

    @GET("video")
    Single<ResponseVideo> getVideo();

    @GET("video/search")
    Call<ResponseVideo> getVideosSearch(@Query("keyword") String keyword, @Query("start") int start, @Query("limit") int limit);

    @GET("video/search")
    Single<ResponseVideo> getRxVideosSearch(@Query("keyword") String keyword, @Query("start") int start, @Query("limit") int limit);

    /**
     * Path-paged: categoryId, start and limit become consecutive segments after video/category.
     */
    @GET("video/category/{category_id}/{start}/{limit}")
    Call<ResponseVideo> getVideosByCategory(@Path("category_id") int categoryId, @Path("start") int start, @Path("limit") int limit);

    /**
     * Video ids are ints on these routes, unlike the string ids most other detail routes take.
     */
    @GET("video/related/{video_id}")
    Single<ResponseVideoRelatedv2> getVideoRelated(@Path("video_id") int video_id);

    @GET("video/{video_id}")
    Single<ResponseVideoDetailv2> getVideoDetail(@Path("video_id") int video_id);

    @GET("video/comment/{video_id}")
    Single<ResponseVideoComment> getVideoComment(@Path("video_id") int video_id);

    /**
     * video_id is sent as a numeric form field.
     */
    @FormUrlEncoded
    @POST("video/comment")
    Single<ResponseBody> postCommentVideo(
            @Field("token") String token,
            @Field("video_id") int videoId,
            @Field("comment") String comment
    );

    /**
     * Path-paged harvest listing by category, in the same segment order as the product and video
     * routes.
     */
    @GET("harvest/category/{category_id}/{start}/{limit}")
    Call<ResponseHarvest> getHarvestsByCategory(@Path("category_id") int category, @Path("start") int start, @Path("limit") int limit);

    @GET("harvest")
    Call<ResponseHarvest> getHarvests(@Query("start") int start, @Query("limit") int limit);

    @GET("harvest")
    Single<ResponseHarvest> getHarvestLimit(@Query("start") int start, @Query("limit") int limit);

    @GET("harvest/search")
    Call<ResponseHarvest> getHarvestsSearch(@Query("keyword") String keyword, @Query("start") int start, @Query("limit") int limit);

    /**
     * Same user/harvest/{…} template as getPanenUser, filled with a user id and parsed into
     * ResponseHarvest.
     */
    @GET("user/harvest/{user_id}")
    Single<ResponseHarvest> getHarvestSeller(@Path("user_id") String userId);

    @GET("page/homeAndroid")
    Single<ResponseHome> getHome();

}
