/*
 * Each class captures a LoginViewModel and, for most of them, one argument at construction. When a
 * coroutine builder invokes it, it calls the top-level suspend function of the same name in this
 * package with them. The scope passed to invoke is not used. Because each run is
 * expression-bodied, it returns whatever its function returns.
 */
package app.login.coroutines

import app.coroutine.support.LaunchBlock
import app.data.RequestData
import com.evtetor.followerbegirrubika.ui.login_register.viewmodel.LoginViewModel
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation

// The functions of this package as the launch blocks their callers build, as
// new OtpReqCoroutine(viewModel, json, null); each runs its function.

class OtpReqCoroutine(private val vm: LoginViewModel, private val req: JsonObject, completion: Continuation<*>?) : LaunchBlock() {
    /**
     * The four OTP blocks and the three after them each pass req, a JsonObject, to their function
     * unchanged.
     */
    override suspend fun run() = otpReqCoroutine(vm, req)
}

class OtpReqPassCoroutine(private val vm: LoginViewModel, private val req: JsonObject, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun run() = otpReqPassCoroutine(vm, req)
}

class OtpVerifyCoroutine(private val vm: LoginViewModel, private val req: JsonObject, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun run() = otpVerifyCoroutine(vm, req)
}

class OtpVerifyPassCoroutine(private val vm: LoginViewModel, private val req: JsonObject, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun run() = otpVerifyPassCoroutine(vm, req)
}

class MobileCheckReqCoroutine(private val vm: LoginViewModel, private val req: JsonObject, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun run() = mobileCheckReqCoroutine(vm, req)
}

class LoginPasswordReqCoroutine(private val vm: LoginViewModel, private val req: JsonObject, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun run() = loginPasswordReqCoroutine(vm, req)
}

class ChangePasswordCoroutine(private val vm: LoginViewModel, private val req: JsonObject, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun run() = changePasswordCoroutine(vm, req)
}

/**
 * Runs signupCoroutine, which sends req through the view model's apiService.
 */
class SignupCoroutine(private val vm: LoginViewModel, private val req: JsonObject, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun run() = signupCoroutine(vm, req)
}

/**
 * Takes a RequestData instead of a JsonObject. It is a separate class from
 * app.coroutine.order.AddUserCoroutine, which takes an OrderViewModel, so imports must choose the
 * right package.
 */
class AddUserCoroutine(private val vm: LoginViewModel, private val data: RequestData, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun run() = addUserCoroutine(vm, data)
}

/**
 * The one block here that carries nothing besides the view model.
 */
class ClearUserCoroutine(private val vm: LoginViewModel, completion: Continuation<*>?) : LaunchBlock() {
    override suspend fun run() = clearUserCoroutine(vm)
}
