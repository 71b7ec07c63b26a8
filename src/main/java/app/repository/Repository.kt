/*
 * Wraps each ApiService call in a suspend function that returns a NetworkResult, with Success
 * holding the reply body and Error standing for any thrown exception or missing body, so callers
 * branch on the result type instead of catching. Most methods forward the caller's JsonObject
 * unchanged; checkMsg, check_update, getHelpList and getSetting build their own request holding
 * only a package property. saveRequest alone writes to the local database through LocalDao instead
 * of the network. Apart from api and dao, the class holds no state, and no method here relies on
 * an earlier call.
 */
package app.repository

import app.api.ApiService
import api.NetworkResult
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
import app.dao.LocalDao
import app.data.RequestData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Each call maps a failed request, or a reply with no body (a non-success status), to
// NetworkResult.Error.
class Repository(val api: ApiService, val dao: LocalDao) {
    /**
     * Refers to the same LocalDao object as dao, not a copy, so work through either reaches one
     * instance.
     */
    val store = dao

    suspend fun payments(json: JsonObject): NetworkResult<PaymentResponse> {
        // try is used as an expression: it yields the body on success, and the catch leaves the
        // function early, so body is never read after a failure. A missing body throws inside
        // the try and is caught the same way.
        val body = try {
            // With Retrofit, body() is null when the status is not successful and the server's
            // payload sits in errorBody(), so that payload never reaches the caller.
            api.payments(json).body()!!
        } catch (e: Exception) {
            // Error carries no exception or message, so a timeout, a server failure and an
            // unparsable reply look the same to the caller.
            return NetworkResult.Error()
        }
        // Success is only built from a non-null body, so callers can read its data without a null
        // check.
        return NetworkResult.Success(body)
    }

    /**
     * Same shape as payments: one attempt, no retry, so a brief network failure reaches the caller
     * as Error right away.
     */
    suspend fun service(json: JsonObject): NetworkResult<ServiceResponse> {
        val body = try {
            api.service(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    /**
     * The json is forwarded as given, with no fields added or checked here, so the caller must
     * supply everything the endpoint expects.
     */
    suspend fun signup(json: JsonObject): NetworkResult<SignupResponse> {
        val body = try {
            api.signup(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    /**
     * DefualtResponse is shared by several write calls here (addOrder, addTicketList,
     * changePassword, mobileCheck and others), so callers can tell outcomes apart only by its
     * contents.
     */
    suspend fun addMsgTicketList(json: JsonObject): NetworkResult<DefualtResponse> {
        val body = try {
            api.addMsgTicketList(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    /**
     * Error only means no usable reply arrived, because a failure while reading the reply is
     * caught the same way. It does not show whether the server stored the order first.
     */
    suspend fun addOrder(json: JsonObject): NetworkResult<DefualtResponse> {
        val body = try {
            api.addOrder(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    suspend fun addTicketList(json: JsonObject): NetworkResult<DefualtResponse> {
        val body = try {
            api.addTicketList(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    /**
     * Unlike the network methods, this returns nothing and catches nothing, so an exception from
     * dao.insert propagates to the caller.
     */
    suspend fun saveRequest(user: RequestData) {
        // A fresh RequestData is built from the four fields instead of passing user on, so only id,
        // text, token and wallet reach the database, off the main thread as Room requires.
        withContext(Dispatchers.IO) { dao.insert(RequestData(user.id, user.text, user.token, user.wallet)) }
    }

    suspend fun changePassword(json: JsonObject): NetworkResult<DefualtResponse> {
        val body = try {
            api.changePassword(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    /**
     * Differs from changePassword only in the ApiService method it calls; both forward json
     * unchanged and return DefualtResponse.
     */
    suspend fun changePasswordByToken(json: JsonObject): NetworkResult<DefualtResponse> {
        val body = try {
            api.changePasswordByToken(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    suspend fun check(json: JsonObject): NetworkResult<CheckResponse> {
        val body = try {
            api.check(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    /**
     * Calls api.check_cafe and yields CheckPayResponse, a different type from the CheckResponse
     * that check returns, so the two results are not interchangeable.
     */
    suspend fun checkCafe(json: JsonObject): NetworkResult<CheckPayResponse> {
        val body = try {
            api.check_cafe(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    suspend fun checkMsg(): NetworkResult<MessageResponse> {
        // A fresh JsonObject per call means no request object is shared or mutated across
        // concurrent calls. Callers pass nothing, and the package value is fixed text rather than
        // read from the running app.
        val json = JsonObject()
        json.addProperty("package", "com.example.app")
        val body = try {
            api.check_msg(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    /**
     * Builds the same one-property request as checkMsg. Only the endpoint and the UpdateResponse
     * type differ.
     */
    suspend fun check_update(): NetworkResult<UpdateResponse> {
        val json = JsonObject()
        json.addProperty("package", "com.example.app")
        val body = try {
            api.check_update(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    suspend fun discount(json: JsonObject): NetworkResult<DiscountResponse> {
        val body = try {
            api.discount(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    /**
     * Takes no arguments, so every call sends the identical request body. Any per-user variation
     * has to come from elsewhere in the request.
     */
    suspend fun getHelpList(): NetworkResult<HelpResponse> {
        val json = JsonObject()
        json.addProperty("package", "com.example.app")
        val body = try {
            api.getHelpList(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    /**
     * Forwards the caller's json unchanged and returns PayHisResponse; this class adds no paging
     * or filtering of its own.
     */
    suspend fun getPayList(json: JsonObject): NetworkResult<PayHisResponse> {
        val body = try {
            api.getPayList(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    /**
     * Same fixed one-property request as getHelpList, parsed as SettingResponse.
     */
    suspend fun getSetting(): NetworkResult<SettingResponse> {
        val json = JsonObject()
        json.addProperty("package", "com.example.app")
        val body = try {
            api.getSetting(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    suspend fun getTicketList(json: JsonObject): NetworkResult<TicketListResponse> {
        val body = try {
            api.getTicketList(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    /**
     * Returns MsgTicketResponse, while getTicketList returns TicketListResponse. Both only forward
     * json, so anything choosing a ticket must already be in it.
     */
    suspend fun getTicketListMsg(json: JsonObject): NetworkResult<MsgTicketResponse> {
        val body = try {
            api.getTicketListMsg(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    suspend fun home(json: JsonObject): NetworkResult<HomeResponse> {
        val body = try {
            api.home(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    /**
     * Same request pattern as home but parsed as HomeBodyResponse, so the two calls fill different
     * result types from separate endpoints.
     */
    suspend fun homeBody(json: JsonObject): NetworkResult<HomeBodyResponse> {
        val body = try {
            api.homeBody(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    /**
     * Shares OtpReqResponse with otpPass, and loginOtpVerify shares OtpVerfyResponse with
     * otpVerifyPass, so handlers for one pair can read the other's result.
     */
    suspend fun loginOtp(json: JsonObject): NetworkResult<OtpReqResponse> {
        val body = try {
            api.login_otp(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    suspend fun loginOtpVerify(json: JsonObject): NetworkResult<OtpVerfyResponse> {
        val body = try {
            api.login_otp_verify(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    /**
     * Calls api.login_passsword. The Kotlin name here differs from the ApiService method name, so
     * searches for one will not find the other.
     */
    suspend fun loginPassword(json: JsonObject): NetworkResult<LoginResponse> {
        val body = try {
            api.login_passsword(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    /**
     * Calls api.mobile_check and returns DefualtResponse. Like every network method here, it
     * reports a failed call as Error rather than throwing.
     */
    suspend fun mobileCheck(json: JsonObject): NetworkResult<DefualtResponse> {
        val body = try {
            api.mobile_check(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    suspend fun orderList(json: JsonObject): NetworkResult<OrdersListResponse> {
        val body = try {
            api.orderList(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    /**
     * Returns the same OrdersListResponse as orderList, so one parser or adapter can take either
     * result. Only the endpoint called differs.
     */
    suspend fun orderListSts(json: JsonObject): NetworkResult<OrdersListResponse> {
        val body = try {
            api.orderListSts(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    suspend fun otpPass(json: JsonObject): NetworkResult<OtpReqResponse> {
        val body = try {
            api.otp_pass(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

    /**
     * Forwards json unchanged to api.otp_verify_pass. Nothing in this class ties it to an earlier
     * otpPass call, so the caller must carry any needed values between them.
     */
    suspend fun otpVerifyPass(json: JsonObject): NetworkResult<OtpVerfyResponse> {
        val body = try {
            api.otp_verify_pass(json).body()!!
        } catch (e: Exception) {
            return NetworkResult.Error()
        }
        return NetworkResult.Success(body)
    }

}
