/*
 * Retrofit builds the implementation from these annotations. Each suspend method posts its Gson
 * JsonObject as the request body to its route, resolved against the client's base URL, and returns
 * the whole Response, so the caller sees both the HTTP status and body(). With a Response return
 * type, HTTP error codes don't throw: body() is null and the error body is held separately.
 * Connection failures are thrown from the call. The route strings are relative, so they are
 * appended to the base URL's path, where a leading slash would replace that path.
 */
package app.api

import com.evtetor.followerbegirrubika.models.check.CheckResponse
import com.evtetor.followerbegirrubika.models.defualt.DefualtResponse
import com.evtetor.followerbegirrubika.models.discount.DiscountResponse
import com.evtetor.followerbegirrubika.models.help.HelpResponse
import com.evtetor.followerbegirrubika.models.home.HomeResponse
import com.evtetor.followerbegirrubika.models.home.body.HomeBodyResponse
import com.evtetor.followerbegirrubika.models.login.login.LoginResponse
import com.evtetor.followerbegirrubika.models.login.otp.req.OtpReqResponse
import com.evtetor.followerbegirrubika.models.login.otp.verify.OtpVerfyResponse
import com.evtetor.followerbegirrubika.models.login.signup.SignupResponse
import com.evtetor.followerbegirrubika.models.message.MessageResponse
import com.evtetor.followerbegirrubika.models.orders.OrdersListResponse
import com.evtetor.followerbegirrubika.models.paycheck.CheckPayResponse
import com.evtetor.followerbegirrubika.models.payhis.PayHisResponse
import com.evtetor.followerbegirrubika.models.payment.PaymentResponse
import com.evtetor.followerbegirrubika.models.services.ServiceResponse
import com.evtetor.followerbegirrubika.models.settings.SettingResponse
import com.evtetor.followerbegirrubika.models.ticket.list.TicketListResponse
import com.evtetor.followerbegirrubika.models.ticket.msg.MsgTicketResponse
import com.evtetor.followerbegirrubika.models.update.UpdateResponse
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The backend's routes, one POST per method, each named as the method and taking the request as a
 * JSON body. Repository calls them and reads the body.
 */
interface ApiService {
    /**
     * The generic type of each Response decides which model class the JSON body is parsed into, so
     * a model must match what its route returns.
     */
    @POST("payments")
    suspend fun payments(@Body json: JsonObject): Response<PaymentResponse>

    @POST("service")
    suspend fun service(@Body json: JsonObject): Response<ServiceResponse>

    @POST("signup")
    suspend fun signup(@Body json: JsonObject): Response<SignupResponse>

    /**
     * Six routes share DefualtResponse: the three add routes, both password changes and
     * mobile_check.
     */
    @POST("addMsgTicketList")
    suspend fun addMsgTicketList(@Body json: JsonObject): Response<DefualtResponse>

    @POST("addOrder")
    suspend fun addOrder(@Body json: JsonObject): Response<DefualtResponse>

    @POST("addTicketList")
    suspend fun addTicketList(@Body json: JsonObject): Response<DefualtResponse>

    @POST("changePassword")
    suspend fun changePassword(@Body json: JsonObject): Response<DefualtResponse>

    @POST("changePasswordByToken")
    suspend fun changePasswordByToken(@Body json: JsonObject): Response<DefualtResponse>

    @POST("check")
    suspend fun check(@Body json: JsonObject): Response<CheckResponse>

    /**
     * check_cafe parses into CheckPayResponse, unlike check, which uses CheckResponse.
     */
    @POST("check_cafe")
    suspend fun check_cafe(@Body json: JsonObject): Response<CheckPayResponse>

    @POST("check_msg")
    suspend fun check_msg(@Body json: JsonObject): Response<MessageResponse>

    @POST("check_update")
    suspend fun check_update(@Body json: JsonObject): Response<UpdateResponse>

    @POST("discount")
    suspend fun discount(@Body json: JsonObject): Response<DiscountResponse>

    @POST("getHelpList")
    suspend fun getHelpList(@Body json: JsonObject): Response<HelpResponse>

    @POST("getPayList")
    suspend fun getPayList(@Body json: JsonObject): Response<PayHisResponse>

    @POST("getSetting")
    suspend fun getSetting(@Body json: JsonObject): Response<SettingResponse>

    @POST("getTicketList")
    suspend fun getTicketList(@Body json: JsonObject): Response<TicketListResponse>

    @POST("getTicketListMsg")
    suspend fun getTicketListMsg(@Body json: JsonObject): Response<MsgTicketResponse>

    @POST("home")
    suspend fun home(@Body json: JsonObject): Response<HomeResponse>

    @POST("homeBody")
    suspend fun homeBody(@Body json: JsonObject): Response<HomeBodyResponse>

    /**
     * login_otp and otp_pass both return OtpReqResponse, and their verify routes both return
     * OtpVerfyResponse.
     */
    @POST("login_otp")
    suspend fun login_otp(@Body json: JsonObject): Response<OtpReqResponse>

    @POST("login_otp_verify")
    suspend fun login_otp_verify(@Body json: JsonObject): Response<OtpVerfyResponse>

    /**
     * The path string is sent as written. Renaming the Kotlin method leaves the route unchanged,
     * but editing the string changes it.
     */
    @POST("login_passsword")
    suspend fun login_passsword(@Body json: JsonObject): Response<LoginResponse>

    @POST("mobile_check")
    suspend fun mobile_check(@Body json: JsonObject): Response<DefualtResponse>

    /**
     * orderList and orderListSts both parse into OrdersListResponse.
     */
    @POST("orderList")
    suspend fun orderList(@Body json: JsonObject): Response<OrdersListResponse>

    @POST("orderListSts")
    suspend fun orderListSts(@Body json: JsonObject): Response<OrdersListResponse>

    @POST("otp_pass")
    suspend fun otp_pass(@Body json: JsonObject): Response<OtpReqResponse>

    @POST("otp_verify_pass")
    suspend fun otp_verify_pass(@Body json: JsonObject): Response<OtpVerfyResponse>
}
