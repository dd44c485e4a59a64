package api

import android.content.Context
import com.bravilin.sittingwithhandheldsurveillance.data.bean.BindDevice
import com.bravilin.sittingwithhandheldsurveillance.data.bean.CalcStream
import com.bravilin.sittingwithhandheldsurveillance.data.bean.Camera
import com.bravilin.sittingwithhandheldsurveillance.data.bean.StreamDetail
import com.bravilin.sittingwithhandheldsurveillance.data.bean.UpdateStream
import com.welsalia.common.NetUtil
import org.koin.core.context.GlobalContext
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app's backend: cameras, binding, stream quota and the RTS push/play addresses. */
interface UpdateService {

    /** Registers this phone as a camera; answers its push URL. */
    @POST("device/register")
    suspend fun register(
        @Query("appKey") appKey: String,
        @Query("deviceId") deviceId: String,
        @Query("type") type: String
    ): String

    /**
     * Returns nothing; as with every suspend call here, a non-2xx response is thrown as an
     * HttpException.
     */
    @POST("device/bind")
    suspend fun bindDevice(@Body req: BindDevice)

    /** The signed-in user's bound cameras. */
    @GET("device/list")
    suspend fun getCameras(@Query("monitorAppUserId") monitorAppUserId: Long? = signedInUserId()): List<Camera>

    /** Answers the play URL of a live camera; an error when it is not live or the quota is used up. */
    @POST("stream/start")
    suspend fun startStream(
        @Query("deviceNumber") deviceNumber: String,
        @Query("appSecret") appSecret: String,
        @Query("type") type: String,
        @Query("extra") extra: String,
        @Query("monitorAppUserId") monitorAppUserId: Long? = signedInUserId()
    ): String

    /**
     * The default user id is read at each call; when nobody is signed in it is null and Retrofit
     * leaves the query out.
     */
    @GET("stream/detail")
    suspend fun getStreamDetail(@Query("monitorAppUserId") monitorAppUserId: Long? = signedInUserId()): StreamDetail.Resp

    @POST("stream/calc")
    suspend fun calcStream(@Body req: CalcStream.Req): CalcStream.Resp

    /**
     * Answers the same detail type as getStreamDetail, so either call can refresh it.
     */
    @POST("stream/update")
    suspend fun updateStream(@Body req: UpdateStream.Req): StreamDetail.Resp
}

/** Id of the signed-in user, as the request beans take it. */
internal fun signedInUserId(): Long? = NetUtil.getUser(GlobalContext.get().get<Context>())?.id
