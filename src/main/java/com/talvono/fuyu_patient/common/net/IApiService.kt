/*
 * Declares the Retrofit contract for the patient app's backend; Retrofit's create() turns it into
 * a proxy where each method builds and sends one HTTP request. Most methods post form fields from
 * a string map, while others fill path segments or query strings, send a body object through the
 * Retrofit instance's converter, or upload multipart files. Many endpoints are declared twice:
 * once returning a retrofit2.Call, run once with execute or enqueue, and once returning an RxJava
 * 1 Observable, which needs an RxJava call adapter on that Retrofit instance and sends the request
 * only when subscribed. Replies are decoded into the BaseResultEntity or BaseListEntity wrappers
 * by that converter.
 */
package com.talvono.fuyu_patient.common.net

import com.talvono.fuyu_patient.bean.AddFollowUpImageBean
import com.talvono.fuyu_patient.bean.AddOrderEntity
import com.talvono.fuyu_patient.bean.AddTheraypBean
import com.talvono.fuyu_patient.bean.AddTheraypEntity
import com.talvono.fuyu_patient.bean.ArrangeEntity
import com.talvono.fuyu_patient.bean.ArticleEntity
import com.talvono.fuyu_patient.bean.BannerEntity
import com.talvono.fuyu_patient.bean.BaseListEntity
import com.talvono.fuyu_patient.bean.BaseResultEntity
import com.talvono.fuyu_patient.bean.CaseBookEntity
import com.talvono.fuyu_patient.bean.CaseBookImgEntity
import com.talvono.fuyu_patient.bean.CaseBookRuningEntity
import com.talvono.fuyu_patient.bean.CommonEntity
import com.talvono.fuyu_patient.bean.ContentEntity
import com.talvono.fuyu_patient.bean.CounterCheckBean
import com.talvono.fuyu_patient.bean.CounterCheckEntity
import com.talvono.fuyu_patient.bean.CounterCheckImgBean
import com.talvono.fuyu_patient.bean.CounterCheckParamsEntity
import com.talvono.fuyu_patient.bean.DepartmentEntity
import com.talvono.fuyu_patient.bean.DoctorInfoEntity
import com.talvono.fuyu_patient.bean.FollowUpControllerEntity
import com.talvono.fuyu_patient.bean.HomeDataEntity
import com.talvono.fuyu_patient.bean.HomeEntity
import com.talvono.fuyu_patient.bean.HomeMsgEntity
import com.talvono.fuyu_patient.bean.IdcardEntity
import com.talvono.fuyu_patient.bean.ImgEntity
import com.talvono.fuyu_patient.bean.InformBean
import com.talvono.fuyu_patient.bean.InsuranceLoginResp
import com.talvono.fuyu_patient.bean.InvioceInfoEntity
import com.talvono.fuyu_patient.bean.InvoiceEntity
import com.talvono.fuyu_patient.bean.InvoiceOrderEntity
import com.talvono.fuyu_patient.bean.LaseMessageEntity
import com.talvono.fuyu_patient.bean.LetterEntity
import com.talvono.fuyu_patient.bean.LetterEntityVessel
import com.talvono.fuyu_patient.bean.LoginEntity
import com.talvono.fuyu_patient.bean.MessageReturn
import com.talvono.fuyu_patient.bean.OneLoginBean
import com.talvono.fuyu_patient.bean.OrderDrugEntity
import com.talvono.fuyu_patient.bean.OrderInfoEntity
import com.talvono.fuyu_patient.bean.OrderStatusEntity
import com.talvono.fuyu_patient.bean.PatientArchivesEntity
import com.talvono.fuyu_patient.bean.PatientEntity
import com.talvono.fuyu_patient.bean.PatientHomeEventsEntity
import com.talvono.fuyu_patient.bean.PatientInfoAllEntity
import com.talvono.fuyu_patient.bean.PatientInfoEntity
import com.talvono.fuyu_patient.bean.PayWXEntity
import com.talvono.fuyu_patient.bean.PrescriptionEntity
import com.talvono.fuyu_patient.bean.PushListEntity
import com.talvono.fuyu_patient.bean.PushSttusBean
import com.talvono.fuyu_patient.bean.RegionEntity
import com.talvono.fuyu_patient.bean.SecondDoctorIdeaEntity
import com.talvono.fuyu_patient.bean.SelectFirstDoctorEntity
import com.talvono.fuyu_patient.bean.SessionInfoEntity
import com.talvono.fuyu_patient.bean.SettingEntity
import com.talvono.fuyu_patient.bean.TherapyEntity
import com.talvono.fuyu_patient.bean.TherapyInfoEntity
import com.talvono.fuyu_patient.bean.TherapyInsuranceBean
import com.talvono.fuyu_patient.bean.TherapyMsgBean
import com.talvono.fuyu_patient.bean.UpFollowUpImageEntity
import com.talvono.fuyu_patient.bean.UpImgDataBean
import com.talvono.fuyu_patient.bean.V22Entity
import com.talvono.fuyu_patient.bean.VersionEntity
import com.talvono.fuyu_patient.bean.VisitEntity
import com.talvono.fuyu_patient.bean.WebTherapyRespEntity
import com.talvono.fuyu_patient.bean.WenZhenChatListEntity
import com.talvono.fuyu_patient.bean.therapyRecordEntity

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

/**
 * Methods have no bodies. Retrofit reads each method's annotations the first time it is invoked
 * through the proxy, so a bad annotation combination fails at that first call, not at compile
 * time. Overloads that share a Kotlin name are chosen by argument type, and each overload can
 * target a different HTTP method or path.
 */
interface IApiService {

    /**
     * The argument fills the only placeholder, and the last segment is always the literal 7.
     * Retrofit URL-encodes path values, so a slash inside the id is sent as %2F rather than
     * starting a new segment.
     */
    @GET("/doctor/arrange/{doctorId}/7")
    fun getArrangeList(@Path("doctorId") doctorId: String?): Call<BaseListEntity<ArrangeEntity>>

    /**
     * This method and addfeedBack post the same form to the same path. Each map entry becomes one
     * name=value pair in the body, so mapOf("a" to "1", "b" to "2") is sent as a=1&b=2.
     */
    @FormUrlEncoded
    @POST("/feedBack/add")
    fun add_yijian(@FieldMap params: Map<String, String>): Call<BaseResultEntity<Any>>

    @FormUrlEncoded
    @POST("/feedBack/add")
    fun addfeedBack(@FieldMap params: Map<String, String>): Observable<BaseResultEntity<Any>>

    @FormUrlEncoded
    @POST("/caseBook/getCaseBookList")
    fun getCaseBookList(@FieldMap params: Map<String, String>): Call<BaseListEntity<CaseBookEntity>>

    @FormUrlEncoded
    @POST("/patient/updateInfo")
    fun updateInfo(@FieldMap params: Map<String, String>): Call<BaseResultEntity<Any>>

    @FormUrlEncoded
    @POST("/caseBook/getRegion")
    fun getRegion(@FieldMap params: Map<String, String>): Call<BaseListEntity<RegionEntity>>

    /**
     * getPatientArchives(Map) further down posts to the same path and decodes the same
     * PatientEntity wrapper, but returns an Observable.
     */
    @FormUrlEncoded
    @POST("/caseBook/getPersonSeekingInfo")
    fun getPatientSeekingInfo(@FieldMap params: Map<String, String>): Call<BaseResultEntity<PatientEntity>>
    @FormUrlEncoded
    @POST("/caseBook/addCaseBookImg")
    fun addCaseBookImg(@FieldMap params: Map<String, String>):Observable<BaseResultEntity<Any>>

    /**
     * Reads the same endpoint as getCasebookImgList below, but decodes it through BaseListEntity
     * instead of a BaseResultEntity holding a List. Both wrappers parse one server reply, so a
     * change to that payload affects both.
     */
    @FormUrlEncoded
    @POST("/caseBook/getCasebookImgList")
    fun getCasebookImgListOLD(@FieldMap params: Map<String, String>):Call<BaseListEntity<CaseBookImgEntity>>

    @FormUrlEncoded
    @POST("/caseBook/getCasebookImgList")
    fun getCasebookImgList(@FieldMap params: Map<String, String>):Observable<BaseResultEntity<List<CaseBookImgEntity>>>

    @FormUrlEncoded
    @POST("/caseBook/deleteCaseBookImg")
    fun deleteCaseBookImg(@FieldMap params: Map<String, String>):Observable<BaseResultEntity<Any>>

    /**
     * The reply is typed Any, so callers get whatever untyped structure the converter builds and
     * must take the fields out themselves. getComputerPath below is the Observable form of the
     * same request.
     */
    @FormUrlEncoded
    @POST("/temporary/get")
    fun get_computer_path(@FieldMap params: Map<String, String>): Call<BaseResultEntity<Any>>

    @FormUrlEncoded
    @POST("/temporary/get")
    fun getComputerPath(@FieldMap params: Map<String, String>): Observable<BaseResultEntity<Any>>

    /**
     * Takes the order id as its only input and decodes the same PayWXEntity wrapper that WXPay and
     * WXPay2 return.
     */
    @GET("/order/pay/{orderId}")
    fun pay3(@Path("orderId") orderId: String): Call<BaseResultEntity<PayWXEntity>>

    @FormUrlEncoded
    @POST("/patient/updatePatientNickName")
    fun update_Patient_nickname(@FieldMap params: Map<String, String>): Call<BaseResultEntity<Any>>

    @FormUrlEncoded
    @POST("/caseBook/updateCaseBook")
    fun updateCaseBook(@FieldMap params: Map<String, String>): Call<BaseResultEntity<Any>>

    @FormUrlEncoded
    @POST("/caseBook/updateCaseBook")
    fun updateCaseBookOB(@FieldMap params: Map<String, String>): Observable<BaseResultEntity<Any>>
    
    @FormUrlEncoded
    @POST("/patient/sendCode")
    fun sendsms(@FieldMap params: Map<String, String>): Observable<BaseResultEntity<Any>>
    
    /**
     * Sends the login as form fields. oneLogin further down decodes the same LoginEntity but posts
     * a OneLoginBean body to a separate path.
     */
    @FormUrlEncoded
    @POST("/patient/login")
    fun loging(@FieldMap params: Map<String, String>): Observable<BaseResultEntity<LoginEntity>>
    
    @FormUrlEncoded
    @POST("/caseBook/addDicom")
    fun adddicom(@FieldMap params: Map<String, String>): Observable<BaseResultEntity<Any>>

    @FormUrlEncoded
    @POST("/caseBook/addWebTherapy")
    fun addWebTherapyOLD(@FieldMap params: Map<String, String>): Call<BaseResultEntity<Any>>

    @FormUrlEncoded
    @POST("/caseBook/addWebTherapy")
    fun addWebTherapy(@FieldMap params: Map<String, String>): Observable<BaseResultEntity<Any>>

    @FormUrlEncoded
    @POST("/patient/getSetting")
    fun getSetting(@FieldMap params: Map<String, String>): Call<BaseResultEntity<SettingEntity>>

    @FormUrlEncoded
    @POST("/common/getVersion")
    fun getVersion(@FieldMap params: Map<String, String>): Call<BaseResultEntity<VersionEntity>>

    /**
     * Differs from postUpdatePush, which sends a PushSttusBean body to /patient/updatePushStatus
     * rather than form fields to this common path.
     */
    @FormUrlEncoded
    @POST("/common/updatePushStatus")
    fun updatePushStatus(@FieldMap params: Map<String, String>): Call<BaseResultEntity<Any>>

    @FormUrlEncoded
    @POST("/caseBook/getWebTherapy")
    fun getWebTherapy(@FieldMap params: Map<String, String>): Call<BaseListEntity<WebTherapyRespEntity>>

    @FormUrlEncoded
    @POST("/caseBook/getWebTherapyInfoList")
    fun getWebTherapyInfoList(@FieldMap params: Map<String, String>): Call<BaseListEntity<TherapyInfoEntity>>

    @FormUrlEncoded
    @POST("/caseBook/addArrange")
    fun addArrange(@FieldMap params: Map<String, String>): Observable<BaseResultEntity<Any>>

    @FormUrlEncoded
    @POST("/caseBook/getSecondIdea")
    fun getSecondIdea(@FieldMap params: Map<String, String>): Call<BaseResultEntity<V22Entity>>

    /**
     * Posts to getChatInfoList and decodes a list of LaseMessageEntity; the method name does not
     * follow the path.
     */
    @FormUrlEncoded
    @POST("/caseBook/getChatInfoList")
    fun getlastMessage(@FieldMap params: Map<String, String>): Observable<BaseResultEntity<List<LaseMessageEntity>>>

    @FormUrlEncoded
    @POST("/caseBook/getPersonSeekingInfo")
    fun getPatientArchives(@FieldMap params: Map<String, String>): Observable<BaseResultEntity<PatientEntity>>

    @FormUrlEncoded
    @POST("/doctor/getCaseBookSecondDoctor")
    fun getCaseBookSecondDoctor(@FieldMap params: Map<String, String>):Observable<BaseResultEntity<List<DoctorInfoEntity>>>

    @FormUrlEncoded
    @POST("/doctor/getDepartmentList")
    fun getDepartmentList(@FieldMap params: Map<String, String>): Call<BaseListEntity<DepartmentEntity>>

    /**
     * The reply is typed Any, so the doctor id has to be read out of the untyped data by the
     * caller.
     */
    @GET("/doctor/getDoctorIdByQR/{qrCodeId}")
    fun getDoctorIdByQR(@Path("qrCodeId") qrCodeId: String): Call<BaseResultEntity<Any>>

    @FormUrlEncoded
    @POST("/doctor/getDoctorInfo")
    fun getDoctorInfo(@FieldMap params: Map<String, String>): Call<BaseResultEntity<DoctorInfoEntity>>

    @FormUrlEncoded
    @POST("/doctor/getSelectFirstDoctor")
    fun getSelectFirstDoctor(@FieldMap params: Map<String, String>): Call<BaseListEntity<SelectFirstDoctorEntity>>

    /**
     * A Map argument selects this form POST. A String argument selects the GET overload below,
     * which puts the id in the path and returns an Observable wrapping a List.
     */
    @FormUrlEncoded
    @POST("/patientInfo/getFirstVisitList")
    fun getFirstVisitList(@FieldMap params: Map<String, String>): Call<BaseListEntity<VisitEntity>>

    @GET("/patientInfo/getFirstVisitList/{patientInfoId}")
    fun getFirstVisitList(@Path("patientInfoId") patientInfoId: String): Observable<BaseResultEntity<List<VisitEntity>>>

    @GET("/patientInfo/patientInfo/{patientInfoId}")
    fun getPatientInfoAll(@Path("patientInfoId") patientInfoId: String): Observable<BaseResultEntity<PatientInfoAllEntity>>

    /**
     * Sends the bean as the PUT body through the converter and gets back a String result.
     */
    @PUT("/followUpController/followUpImage/add")
    fun addFollowUpImage(@Body pagerBean: AddFollowUpImageBean): Observable<BaseResultEntity<String>>

    /**
     * Both this method and getPatientListOLD GET the same path. One decodes BaseResultEntity of a
     * List and the other BaseListEntity, so both must match the one reply shape.
     */
    @GET("/patientInfo/getPatientInfoList")
    fun getPatientList(): Observable<BaseResultEntity<List<PatientEntity>>>

    @GET("/patientInfo/getPatientInfoList")
    fun getPatientListOLD(): Call<BaseListEntity<PatientEntity>>

    @POST("/patientInfo/createPatientInfo")
    fun createPatientInfo(@Body bean: PatientInfoAllEntity): Observable<BaseResultEntity<String>>

    /**
     * Uses the DELETE method with the id as the only input.
     */
    @DELETE("/patientInfo/{patientInfoId}")
    fun deletePatient(@Path("patientInfoId") patientInfoId: String): Observable<BaseResultEntity<String>>

    @POST("/patient/updatePushStatus")
    fun postUpdatePush(@Body bena: PushSttusBean): Call<BaseResultEntity<Any>>

    @GET("/followUpController/uploadImage/{followUpInfoId}")
    fun getUploadImage(@Path("followUpInfoId") followUpInfoId: String): Observable<BaseResultEntity<UpFollowUpImageEntity>>

    /**
     * The Int is written into the path with toString, so pageNo 3 requests /order/page/drug/3.
     */
    @GET("/order/page/drug/{pageNo}")
    fun getDrugList(@Path("pageNo") pageNo: Int): Observable<BaseResultEntity<OrderDrugEntity>>

    @GET("/countercheck/countercheckInfoList/{patientInfoId}/{pageNo}")
    fun getCounterCheckList(@Path("patientInfoId") patientInfoId: String, @Path("pageNo") pageNo: Int):
            Observable<BaseResultEntity<List<CounterCheckEntity>>>

    /**
     * Returns a list of CounterCheckImgBean, which is the same type putCounterCheckImg takes. A
     * fetched list can therefore be changed and PUT back.
     */
    @GET("/countercheck/countercheckImage/{countercheckInfoId}")
    fun getCounterCheckImg(@Path("countercheckInfoId") countercheckInfoId: String): Call<BaseResultEntity<List<CounterCheckImgBean>>>

    /**
     * Yields ContentEntity items, the same type cancel_drug sends as its body.
     */
    @GET("/common/common/sentence/orderCancel")
    fun cancel_info(): Call<BaseListEntity<ContentEntity>>

    /**
     * This POST has no body annotation, so Retrofit sends an empty body. cancel_drug uses the same
     * path but sends a ContentEntity.
     */
    @POST("/order/cancel/{orderId}")
    fun postOrderCancel(@Path("orderId") orderId: String): Call<BaseResultEntity<String>>

    @POST("/order/cancel/{orderId}")
    fun cancel_drug(@Path("orderId") orderId: String,
                    @Body entity: ContentEntity): Call<BaseResultEntity<Any>>

    @GET("/countercheck/countercheckAddParam")
    fun getCounterCheckParams(): Call<BaseResultEntity<CounterCheckParamsEntity>>

    @PUT("/countercheck/countercheckImage")
    fun putCounterCheckImg(@Body bean: List<CounterCheckImgBean>): Observable<BaseResultEntity<String>>

    /**
     * Sends a single CounterCheckBean. The related image list goes out separately through
     * putCounterCheckImg.
     */
    @PUT("/countercheck")
    fun putCounterCheck(@Body bean: CounterCheckBean): Call<BaseResultEntity<String>>

    /**
     * getOrderInfoOld further down posts to the same path, with a Call return instead of an
     * Observable.
     */
    @FormUrlEncoded
    @POST("/order/getOrderInfo")
    fun getOrderInfo(@FieldMap params: Map<String, String>): Observable<BaseResultEntity<OrderInfoEntity>>

    @FormUrlEncoded
    @POST("/order/WXPay")
    fun WXPay(@FieldMap params: Map<String, String>): Call<BaseResultEntity<PayWXEntity>>

    /**
     * A separate endpoint from WXPay that decodes the same PayWXEntity reply.
     */
    @FormUrlEncoded
    @POST("/order/WXPay2")
    fun WXPay2(@FieldMap params: Map<String, String>): Call<BaseResultEntity<PayWXEntity>>

    @FormUrlEncoded
    @POST("/caseBook/refund")
    fun refud(@FieldMap params: Map<String, String>): Call<BaseResultEntity<Any>>

    @FormUrlEncoded
    @POST("/caseBook/updateFirstDoctor")
    fun updateFirstDoctor(@FieldMap params: Map<String, String>): Call<BaseResultEntity<Any>>

    /**
     * The RequestBody is sent unchanged, with the content type the caller gave it. The overload at
     * the end of the file takes an UpImgDataBean, which the converter serializes instead.
     */
    @POST("/patientInfo/checkFirstVisitImg")
    fun upImgData(@Body route:RequestBody): Call<BaseResultEntity<Any>>

    @FormUrlEncoded
    @POST("/order/getOrderStatus")
    fun getOrderStatus(@FieldMap params:Map<String, String>): Call<BaseResultEntity<OrderStatusEntity>>

    @FormUrlEncoded
    @POST("/order/orderRefund")
    fun orderRefund(@FieldMap params:Map<String, String>):Observable<BaseResultEntity<Any>>

    @FormUrlEncoded
    @POST("/order/getOrderInfo")
    fun getOrderInfoOld(@FieldMap params:Map<String,String>):Call<BaseResultEntity<OrderInfoEntity>>

    /**
     * The page goes in the path and the status in the query string. pageNo 2 with therapyStatus
     * "s" requests /order/list/therapy/2?therapyStatus=s.
     */
    @GET("/order/list/therapy/{pageNo}")
    fun getTherapyOrderList(@Path("pageNo") pageNo: Int,
                         @Query("therapyStatus") therapyStatus: String): Observable<BaseResultEntity<List<TherapyEntity>>>

    @GET("/followUpController/list")
    fun getFollowUpController(): Call<BaseListEntity<FollowUpControllerEntity>>

    @FormUrlEncoded
    @POST("/order/getOrderList")
    fun getOrderList(@FieldMap params: Map<String, String>): Call<BaseListEntity<OrderStatusEntity>>
    /**
     * Same path and answer (one OrderDrugEntity page) as getDrugList, but with a String page
     * number, returned as a Call.
     */
    @GET("/order/page/drug/{pageNo}")
    fun getOrderDrug(@Path("pageNo") pageNo: String): Call<BaseResultEntity<OrderDrugEntity>>

    /**
     * sendMessageCard below is the Observable form of this same form POST.
     */
    @FormUrlEncoded
    @POST("/caseBook/sendMessageCard")
    fun sendMessageCardOLD(@FieldMap params: Map<String, String>): Call<BaseResultEntity<Any>>

    @PUT("/inform/add")
    fun inform(@Body inform: InformBean): Observable<BaseResultEntity<String>>

    @FormUrlEncoded
    @POST("/caseBook/sendMessageCard")
    fun sendMessageCard(@FieldMap params: Map<String, String>): Observable<BaseResultEntity<Any>>

    /**
     * Looks up an IdcardEntity from form fields. patientRealInfo reads one by patient id, and
     * postPatientRealInfo sends the same type back as a body.
     */
    @FormUrlEncoded
    @POST("/patientInfo/getPatientRealInfoByIdcard")
    fun getIdCard(@FieldMap param: Map<String, String>): Observable<BaseResultEntity<IdcardEntity>>

    @GET("/patientInfo/patientRealInfo/{patientInfoId}")
    fun patientRealInfo(@Path("patientInfoId") patientInfoId: String): Observable<BaseResultEntity<IdcardEntity>>

    @POST("/patientInfo/patientRealInfo")
    fun postPatientRealInfo(@Body entity: IdcardEntity): Observable<BaseResultEntity<String>>

    @FormUrlEncoded
    @POST("/patient/getIndex")
    fun getIndex(@FieldMap param: Map<String, String>): Call<BaseResultEntity<HomeEntity>>

    @FormUrlEncoded
    @POST("/patient/getPatientInfo")
    fun getPatientInfo(@FieldMap param: Map<String, String>): Call<BaseResultEntity<PatientInfoEntity>>

    @GET("/patientInfo/getCheckStatus/{patientInfoId}")
    fun getCheckStatus(@Path("patientInfoId") patientInfoId: String): Call<BaseResultEntity<String>>

    @FormUrlEncoded
    @POST("/patient/updateWX")
    fun updateWX(@FieldMap param: Map<String, String>):Call<BaseResultEntity<Any>>

    /**
     * Takes no arguments. getComplaintContentList and getPatientComplaintContentList read a
     * per-patient list from one shared path, decoded with different wrappers.
     */
    @GET("/patientInfo/getAllComplaintContent")
    fun getAllComplaintContentList(): Observable<BaseResultEntity<List<String>>>

    @FormUrlEncoded
    @POST("/patientInfo/addComplaintContent")
    fun addComplaintContent(@FieldMap param: Map<String, String>): Call<BaseResultEntity<Any>>

    @GET("/patientInfo/getComplaintContentList/{patientInfoId}")
    fun getComplaintContentList(@Path("patientInfoId") patientInfoId: String): Call<BaseListEntity<String>>

    /**
     * getCaseBookruning below is the Observable form of the same request.
     */
    @FormUrlEncoded
    @POST("/caseBook/getCaseBookRuning")
    fun get_case_bookruning(@FieldMap params: Map<String, String>): Call<BaseResultEntity<CaseBookRuningEntity>>
    @FormUrlEncoded
    @POST("/caseBook/getCaseBookRuning")
    fun getCaseBookruning(@FieldMap params: Map<String, String>): Observable<BaseResultEntity<CaseBookRuningEntity>>


    @FormUrlEncoded
    @POST("/common/getPushList")
    fun getPushList(@FieldMap param: Map<String, String>): Call<BaseResultEntity<PushListEntity>>

    @FormUrlEncoded
    @POST("/caseBook/getPrescriptionInfoList")
    fun getPrescription(@FieldMap param: Map<String, String>): Call<BaseListEntity<PrescriptionEntity>>

    /**
     * Posts to the order path rather than the caseBook path used by the other second-doctor
     * lookups.
     */
    @FormUrlEncoded
    @POST("/order/updateSecondDoctor")
    fun updateSecondDcotor(@FieldMap param: Map<String, String>): Observable<BaseResultEntity<Any>>

    @FormUrlEncoded
    @POST("/order/getSecondDoctorIdea")
    fun getSecondDoctorIdea(@FieldMap param: Map<String, String>): Observable<BaseResultEntity<SecondDoctorIdeaEntity>>

    @FormUrlEncoded
    @POST("/caseBook/getIndexMessage")
    fun getIndexMsg(@FieldMap param: Map<String, String>) : Observable<BaseResultEntity<HomeMsgEntity>>
    @FormUrlEncoded
    @POST("/common/getBannerList")
    fun getBannerList(@FieldMap param: Map<String, String>) : Call<BaseListEntity<BannerEntity>>

    /**
     * The caller builds the RequestBody and its media type. Retrofit passes it through without
     * conversion.
     */
    @POST("/invoice/addInvoice")
    fun addInvoice(@Body route: RequestBody) : Call<BaseResultEntity<Any>>

    @GET("/invoice/list/{patientId}")
    fun getInvoiceList(@Path("patientId") patientId: String) : Call<BaseListEntity<InvoiceEntity>>
    /**
     * Whatever the Kotlin parameter is named, its value fills {invoiceId}, so an invoice id must
     * be passed.
     */
    @GET("/invoice/{invoiceId}")
    fun getInvoiceInfo(@Path("invoiceId") patientId: String) : Call<BaseResultEntity<InvioceInfoEntity>>
    /**
     * Sends a caller-built raw body. Messages are read back with getTherapyMsgList, which uses
     * form fields.
     */
    @POST("/common/therapySendMsg")
    fun therapySendMsg(@Body route:RequestBody): Call<BaseResultEntity<Any>>
    @FormUrlEncoded
    @POST("/common/getTherapyMsgList")
    fun getTherapyMsgList(@FieldMap params: Map<String, String>): Call<BaseListEntity<WenZhenChatListEntity>>
    @Multipart
    @POST("/api/hx/file/message")
    fun send_file_msg(@Part("message") message:RequestBody,
                      @Part("params") params:RequestBody,
                      @Part("path") path:RequestBody,
                      @Part("sessionId") sessionId:RequestBody,
                      @Part("type") type:RequestBody,
                      @Part("viewType") viewType:RequestBody,
                      @Part file:MultipartBody.Part): Call<BaseResultEntity<MessageReturn>>

    /**
     * Uses the same path as send_file_msg, but all six values go URL-encoded into the query string
     * and the POST has no body. An empty string is still sent, for example as message= .
     */
    @POST("/api/hx/file/message")
    fun send_txt_msg(@Query("message") message:String,
                      @Query("params") params:String,
                      @Query("path") path:String,
                      @Query("sessionId") sessionId:String,
                      @Query("type") type:String,
                      @Query("viewType") viewType:String
                      ): Call<BaseResultEntity<MessageReturn>>

    /**
     * The form-encoded PUT and init_seeionId below hit the same path. The difference is only how
     * the caller supplies the data: a field map here, a prebuilt body there.
     */
    @FormUrlEncoded
    @PUT("/api/session/init")
    fun initChat(@FieldMap params: Map<String, String>) : Call<BaseResultEntity<Any>>
    @PUT("/api/session/init")
    fun init_seeionId(@Body route: RequestBody) : Call<BaseResultEntity<Any>>
    @FormUrlEncoded
    @POST("/order/addOrder")
    fun addOrder(@FieldMap params: Map<String, String>): Observable<BaseResultEntity<AddOrderEntity>>

    /**
     * A Map argument selects this form POST. The overload with a PatientArchivesEntity argument
     * sends the converter-serialized object to the same path and returns an Observable.
     */
    @FormUrlEncoded
    @POST("/patientInfo/addPatientArchives")
    fun addPatientArchives(@FieldMap params: Map<String, String>): Call<BaseResultEntity<Any>>

    @GET("/patientInfo/getComplaintContentList/{patientInfoId}")
    fun getPatientComplaintContentList(@Path("patientInfoId") patientInfoId: String): Observable<BaseResultEntity<List<String>>>

    /**
     * Overloads getPatientArchives(Map) but uses GET on a different path and decodes
     * PatientArchivesEntity instead of PatientEntity.
     */
    @GET("/patientInfo/getPatientArchives/{patientInfoId}")
    fun getPatientArchives(@Path("patientInfoId") patientInfoId: String): Observable<BaseResultEntity<PatientArchivesEntity>>

    /**
     * Both values are Strings placed straight into the path. pageNum "1" with pageSize "10"
     * requests /api/article/page/1/10.
     */
    @GET("/api/article/page/{pageNum}/{pageSize}")
    fun getArticleList(@Path("pageNum") pageNum: String,
                       @Path("pageSize") pageSize: String): Observable<BaseResultEntity<List<ArticleEntity>>>

    @GET("/patient/homeEvent/{eventType}")
    fun getHomeEvent(@Path("eventType") eventType: String): Observable<BaseResultEntity<List<PatientHomeEventsEntity>>>

    @GET("/api/session/info/{sessionId}")
    fun getSessionInfo(@Path("sessionId") sessionId: String): Observable<BaseResultEntity<SessionInfoEntity>>

    /**
     * Adds size and offset as query parameters. The one-argument overload below requests the same
     * history without them and returns a Call.
     */
    @GET("/api/operation/session/{sessionId}/history")
    fun getMsgList2(@Path("sessionId") sessionId: String, @Query("size") size: String, @Query("offset") offset: String): Observable<BaseResultEntity<LetterEntityVessel>>

    @GET("/api/operation/session/{sessionId}/history")
    fun getMsgList2(@Path("sessionId") sessionId: String): Call<BaseResultEntity<LetterEntityVessel>>

    @POST("/patientInfo/addPatientArchives")
    fun addPatientArchives(@Body entity: PatientArchivesEntity): Observable<BaseResultEntity<Any>>

    @POST("/patient/login/onelogin")
    fun oneLogin(@Body bean : OneLoginBean): Observable<BaseResultEntity<LoginEntity>>

    @DELETE("/patientInfo/deleteFirstVisitById/{visitId}")
    fun deleteFirstVisitById(@Path("visitId") visitId: String): Observable<BaseResultEntity<Any>>

    @GET("/invoice/order/{patientId}")
    fun getorderInvoiceList(@Path("patientId") patientId: String) : Call<BaseListEntity<InvoiceOrderEntity>>

    /**
     * Returns CommonEntity, the same reply type as addTherapyInsurance. addTherapy uses the bare
     * path with a different bean and reply.
     */
    @POST("/caseBook/addTherapy/doctor")
    fun addTheraypDoctor(@Body bean : TherapyMsgBean): Observable<BaseResultEntity<CommonEntity>>

    @POST("/caseBook/addTherapy")
    fun addTherapy(@Body params : AddTheraypBean): Observable<BaseResultEntity<AddTheraypEntity>>

    @GET("/therapyRecord/list/{patientInfoId}")
    fun getTherapyRecordList(@Path("patientInfoId") patientInfoId : String): Call<BaseResultEntity<List<therapyRecordEntity>>>

    @GET("/patient/home")
    fun getHomeData() : Observable<BaseResultEntity<HomeDataEntity>>

    /**
     * This path has no leading slash. Retrofit therefore resolves it against the base URL's full
     * path, while the slash-prefixed paths replace that path from the host root.
     */
    @GET("api/session/{sessionId}/firstNormalMessage")
    fun getirstNormalMessage(@Path("sessionId") sessionId: String): Observable<BaseResultEntity<LetterEntity>>

    @POST("/patientInfo/checkFirstVisitImg")
    fun upImgData(@Body route: UpImgDataBean?): Observable<BaseResultEntity<Any>>

    @PUT("/caseBook/addTherapy/insurance")
    fun addTherapyInsurance(@Body params: TherapyInsuranceBean): Observable<BaseResultEntity<CommonEntity>>

    /**
     * Takes no arguments, so the POST goes out with an empty body.
     */
    @POST("/insurance/login")
    fun postInsuranceLogin(): Observable<BaseResultEntity<InsuranceLoginResp>>

    /**
     * Each list element becomes one part of the request. An empty list makes OkHttp's multipart
     * builder throw, because a multipart body needs at least one part.
     */
    @Multipart
    @POST("/common/uploadImg")
    fun upLoadImg(@Part file_name: List<MultipartBody.Part>): Observable<BaseResultEntity<List<ImgEntity>>>

    /**
     * Sends one part but decodes the reply as a list of ImgEntity, in the same shape as upLoadImg.
     */
    @Multipart
    @POST("/common/uploadDicom")
    fun upLoadDicom(@Part file_name: MultipartBody.Part): Observable<BaseResultEntity<List<ImgEntity>>>
}
