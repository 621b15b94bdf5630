/*
 * Builds the parameters for the patient app's server requests and hands each one to a
 * Retrofit-generated IApiService, returning the Call without running it, so the caller decides
 * when and how it is sent. QueryHelper is one shared object reached through instance. Its init
 * block creates apiService from RetrofitWrapper once, and every method sends its request through
 * that field. Most methods copy their arguments into a HashMap<String, String> keyed by server
 * field names. A few build JSON bodies with JSONObject or Gson, build multipart parts for file
 * messages, or pass a single value straight through. Some read the stored user id from
 * SharedPreferencesUtils instead of taking it as an argument.
 */
package com.talvono.fuyu_patient.common.net

import android.text.TextUtils

import com.talvono.fuyu_patient.bean.ArrangeEntity
import com.talvono.fuyu_patient.bean.BannerEntity
import com.talvono.fuyu_patient.bean.BaseListEntity
import com.talvono.fuyu_patient.bean.BaseResultEntity
import com.talvono.fuyu_patient.bean.CaseBookEntity
import com.talvono.fuyu_patient.bean.CaseBookImgEntity
import com.talvono.fuyu_patient.bean.CaseBookRuningEntity
import com.talvono.fuyu_patient.bean.ContentEntity
import com.talvono.fuyu_patient.bean.CounterCheckBean
import com.talvono.fuyu_patient.bean.CounterCheckImgBean
import com.talvono.fuyu_patient.bean.CounterCheckParamsEntity
import com.talvono.fuyu_patient.bean.DepartmentEntity
import com.talvono.fuyu_patient.bean.DoctorInfoEntity
import com.talvono.fuyu_patient.bean.FollowUpControllerEntity
import com.talvono.fuyu_patient.bean.HomeEntity
import com.talvono.fuyu_patient.bean.InvioceInfoEntity
import com.talvono.fuyu_patient.bean.InvoiceEntity
import com.talvono.fuyu_patient.bean.InvoiceOrderEntity
import com.talvono.fuyu_patient.bean.LetterEntityVessel
import com.talvono.fuyu_patient.bean.MessageReturn
import com.talvono.fuyu_patient.bean.OrderDrugEntity
import com.talvono.fuyu_patient.bean.OrderInfoEntity
import com.talvono.fuyu_patient.bean.OrderStatusEntity
import com.talvono.fuyu_patient.bean.PatientEntity
import com.talvono.fuyu_patient.bean.PatientInfoEntity
import com.talvono.fuyu_patient.bean.PayWXEntity
import com.talvono.fuyu_patient.bean.PrescriptionEntity
import com.talvono.fuyu_patient.bean.PushListEntity
import com.talvono.fuyu_patient.bean.PushSttusBean
import com.talvono.fuyu_patient.bean.RegionEntity
import com.talvono.fuyu_patient.bean.SelectFirstDoctorEntity
import com.talvono.fuyu_patient.bean.SettingEntity
import com.talvono.fuyu_patient.bean.TherapyInfoEntity
import com.talvono.fuyu_patient.bean.UpImgDataBean
import com.talvono.fuyu_patient.bean.V22Entity
import com.talvono.fuyu_patient.bean.VersionEntity
import com.talvono.fuyu_patient.bean.VisitEntity
import com.talvono.fuyu_patient.bean.WebTherapyRespEntity
import com.talvono.fuyu_patient.bean.WenZhenChatListEntity
import com.talvono.fuyu_patient.bean.therapyRecordEntity
import com.talvono.fuyu_patient.utils.LogUtils
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils
import com.google.gson.Gson

import java.io.File

import org.json.JSONException
import org.json.JSONObject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call

/**
 * The constructor is private, so the only way to get a QueryHelper is the companion's instance
 * getter, which builds one object and then keeps returning it.
 */
class QueryHelper private constructor() : QueryBase() {
    /**
     * Assigned only in the init block at the bottom of the class; every request method delegates
     * to it.
     */
    private val apiService: IApiService

    /**
     * Sends patientId as the only field to get_case_bookruning. Like every method here, the
     * returned Call has not been executed, so the caller must enqueue or execute it.
     */
    fun get_case_bookRuning(patientId: String): Call<BaseResultEntity<CaseBookRuningEntity>> {
        val map = HashMap<String, String>()
        map["patientId"] = patientId
        return apiService.get_case_bookruning(map)
    }

    /**
     * @desc:  绑定患者
     */
    fun updateCaseBook(caseBookId: String, doctorMobile: String, doctorHospital: String, doctorDepartment: String, doctorName: String): Call<BaseResultEntity<Any>> {
        // Each doctor field is copied under its own key with no check first, so empty strings are
        // sent as they are.
        val map = HashMap<String, String>()
        map["caseBookId"] = caseBookId
        map["doctorMobile"] = doctorMobile
        map["doctorHospital"] = doctorHospital
        map["doctorDepartment"] = doctorDepartment
        map["doctorName"] = doctorName
        return apiService.updateCaseBook(map)
    }

    /**
     * 回显二诊医生
     */
    fun getSelectFirstDoctor(caseBookId: String): Call<BaseListEntity<SelectFirstDoctorEntity>> {
        val map = HashMap<String, String>()
        map["caseBookId"] = caseBookId
        return apiService.getSelectFirstDoctor(map)
    }

    /**
     * 绑定二诊医生
     */
    fun updateFirstDoctor(caseBookId: String, firstDoctorId: String): Call<BaseResultEntity<Any>> {
        val map = HashMap<String, String>()
        map["caseBookId"] = caseBookId
        map["firstDoctorId"] = firstDoctorId
        return apiService.updateFirstDoctor(map)
    }

    /**
     * 二诊报告
     */
    fun getSecondIdea(caseBookId: String): Call<BaseResultEntity<V22Entity>> {
        val map = HashMap<String, String>()
        map["caseBookId"] = caseBookId
        return apiService.getSecondIdea(map)
    }

    /**
     * @desc:  获取个人信息
     */
    fun getPatientInfo(patientId: String): Call<BaseResultEntity<PatientInfoEntity>> {
        val map = HashMap<String, String>()
        map["patientId"] = patientId
        return apiService.getPatientInfo(map)
    }

    /**
     * @desc:  修改个人信息
     */
    fun updateInfo(patientId: String, patientName: String, patientSex: String, patientBirth: String): Call<BaseResultEntity<Any>> {
        val map = HashMap<String, String>()
        map["patientId"] = patientId
        map["patientName"] = patientName
        map["patientSex"] = patientSex
        map["patientBirth"] = patientBirth
        return apiService.updateInfo(map)
    }

    /**
     * @desc: 获取订单状态
     */
    fun getOrderStatus(orderId: String): Call<BaseResultEntity<OrderStatusEntity>> {
        val map = HashMap<String, String>()
        map["orderId"] = orderId
        return apiService.getOrderStatus(map)
    }

    /**
     * @desc: 获取订单信息
     */
    fun getOrderInfo(orderId: String): Call<BaseResultEntity<OrderInfoEntity>> {
        val map = HashMap<String, String>()
        map["orderId"] = orderId
        // Routes to getOrderInfoOld, not to a service method named getOrderInfo, so changing the
        // endpoint means editing this call.
        return apiService.getOrderInfoOld(map)
    }

    /**
     * @desc: 获取会诊档案列表
     */
    fun getCaseBookList(patientId: String): Call<BaseListEntity<CaseBookEntity>> {
        val map = HashMap<String, String>()
        map["patientId"] = patientId
        return apiService.getCaseBookList(map)
    }

    /**
     * @desc: 微信获取prepay_id
     */
    fun WXPay(orderId: String): Call<BaseResultEntity<PayWXEntity>> {
        val map = HashMap<String, String>()
        map["orderId"] = orderId
        return apiService.WXPay(map)
    }

    /**
     * 首页Banner列表
     */
    fun getBannerList(): Call<BaseListEntity<BannerEntity>> {
        // Sent with an empty map, so the request carries no fields of its own.
        val map = HashMap<String, String>()
        return apiService.getBannerList(map)
    }

    /*
	 *首页
	 */
    fun getIndex(): Call<BaseResultEntity<HomeEntity>> {
        val map = HashMap<String, String>()
        // The patient id comes from SharedPreferencesUtils.getUserId() rather than a parameter, so
        // the request uses whichever user id is stored at the moment the call is built.
        val id: String = SharedPreferencesUtils.getUserId()
        map["patientId"] = id
        return apiService.getIndex(map)
    }

    /*
	 *获取通知列表
	 */
    fun getPushList(): Call<BaseResultEntity<PushListEntity>> {
        val map = HashMap<String, String>()
        val id: String = SharedPreferencesUtils.getUserId()
        // Uses the same stored id as getIndex, but sends it under the key userId instead of
        // patientId.
        map["userId"] = id
        return apiService.getPushList(map)
    }

    /**
     * The caller supplies both the notification id and the user id, unlike getPushList, which
     * reads the user id itself.
     */
    fun updatePushStatus(id: String, userId: String): Call<BaseResultEntity<Any>> {
        val map = HashMap<String, String>()
        map["id"] = id
        map["userId"] = userId
        return apiService.updatePushStatus(map)
    }

    /*
	 *获取诊断书列表
	 */
    fun getCasebookImgList(patientName: String, patientId: String, caseBookId: String, orderId: String): Call<BaseListEntity<CaseBookImgEntity>> {
        val map = HashMap<String, String>()
        map["patientName"] = patientName
        map["patientId"] = patientId
        map["caseBookId"] = caseBookId
        map["orderId"] = orderId
        // All four identifiers are sent together, and the request goes to getCasebookImgListOLD.
        return apiService.getCasebookImgListOLD(map)
    }

    /*
	 * 版本更新
	 */
    fun getVersion(versionName: String): Call<BaseResultEntity<VersionEntity>> {
        val map = HashMap<String, String>()
        map["versionName"] = versionName
        return apiService.getVersion(map)
    }

    /*
	 * 获取医生信息/修改流程
	 */
    fun getDoctorInfo(doctorId: String): Call<BaseResultEntity<DoctorInfoEntity>> {
        val map = HashMap<String, String>()
        map["doctorId"] = doctorId
        return apiService.getDoctorInfo(map)
    }

    /*订单列表*/
    fun getOrderList(patientId: String): Call<BaseListEntity<OrderStatusEntity>> {
        // Only patientId is sent; the result is a list of OrderStatusEntity, the same type
        // getOrderStatus returns for a single order.
        val map = HashMap<String, String>()
        map["patientId"] = patientId
        return apiService.getOrderList(map)
    }

    /*获取个人信息设置*/
    fun getSetting(patientId: String): Call<BaseResultEntity<SettingEntity>> {
        val map = HashMap<String, String>()
        map["patientId"] = patientId
        return apiService.getSetting(map)
    }

    /*推送设置*/
    fun postUpdatePush(status: String): Call<BaseResultEntity<Any>> {
        // The status string is wrapped in a PushSttusBean, and the bean itself is passed rather
        // than a map.
        val bean = PushSttusBean(status)
        return apiService.postUpdatePush(bean)
    }

    //    绑定微信号
    fun updateWX(patientId: String, patientWX: String): Call<BaseResultEntity<Any>> {
        val map = HashMap<String, String>()
        map["patientId"] = patientId
        map["patientWX"] = patientWX
        return apiService.updateWX(map)
    }

    // 意见反馈
    fun add_yijian(userId: String, content: String, contentImg: String): Call<BaseResultEntity<Any>> {
        // contentImg is a single string and is sent unchanged next to the feedback text.
        val map = HashMap<String, String>()
        map["userId"] = userId
        map["content"] = content
        map["contentImg"] = contentImg
        return apiService.add_yijian(map)
    }

    // 远诊室
    fun get_computer_path(patientId: String, caseBookId: String): Call<BaseResultEntity<Any>> {
        val map = HashMap<String, String>()
        map["patientId"] = patientId
        // TextUtils.isEmpty is true for a zero-length string, so an empty caseBookId is left out
        // of the map entirely. With patientId "7" and caseBookId "", the map holds only
        // patientId=7; with caseBookId "3" it also holds caseBookId=3.
        if (!TextUtils.isEmpty(caseBookId)) {
            map["caseBookId"] = caseBookId
        }
        return apiService.get_computer_path(map)
    }

    // 获取开具发票列表
    fun getorderInvoiceList(patientId: String): Call<BaseListEntity<InvoiceOrderEntity>> {
        // The id goes straight to the service without a map, so the service declaration decides
        // how it is encoded; getInvoiceList and getInvoiceInfo below work the same way.
        return apiService.getorderInvoiceList(patientId)
    }

    // 获取发票列表
    fun getInvoiceList(patientId: String): Call<BaseListEntity<InvoiceEntity>> {
        return apiService.getInvoiceList(patientId)
    }

    // 获取发票详情
    fun getInvoiceInfo(invoiceId: String): Call<BaseResultEntity<InvioceInfoEntity>> {
        return apiService.getInvoiceInfo(invoiceId)
    }

    // 开具发票
    fun addInvoice(orderId: String, company: String, taxNo: String, type: String, email: String, note: String, address: String, bank: String, mobile: String): Call<BaseResultEntity<Any>> {
        // Puts all nine invoice fields as strings into a JSON object, so this request sends a JSON
        // body instead of the flat string map most calls here use.
        val params = JSONObject()
        try {
            params.put("orderId", orderId)
            params.put("company", company)
            params.put("taxNo", taxNo)
            params.put("type", type)
            params.put("email", email)
            params.put("note", note)
            params.put("address", address)
            params.put("bank", bank)
            params.put("mobile", mobile)
        } catch (e: JSONException) {
            // If put throws, the stack trace is printed and the object is still sent with whatever
            // fields were added before the failure.
            e.printStackTrace()
        }

        // JSONObject.toString escapes each forward slash as \/. Replacing that pair restores plain
        // slashes, so a value like a/b is sent as a/b rather than a\/b.
        val paramsStr = params.toString().replace("\\/", "/")
        // The media type names a UTF-8 charset, so OkHttp encodes the JSON string as UTF-8 and
        // labels the body as application/json.
        val body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), paramsStr)
        return apiService.addInvoice(body)
    }

    // 患者端添加网络会诊
    fun addWebTherapy(patientId: String, patientName: String, patientSex: String, patientAge: String, idNumber: String, address: String, addressCode: String, illnessDescription: String, idCardUrl: String): Call<BaseResultEntity<Any>> {
        val map = HashMap<String, String>()
        map["patientId"] = patientId
        map["patientName"] = patientName
        map["patientSex"] = patientSex
        map["patientAge"] = patientAge
        map["idNumber"] = idNumber
        map["address"] = address
        map["addressCode"] = addressCode
        map["illnessDescription"] = illnessDescription
        map["idCardUrl"] = idCardUrl
        // All nine fields, including idCardUrl, are sent as a flat string map to addWebTherapyOLD.
        return apiService.addWebTherapyOLD(map)
    }

    // 患者端获取网络会诊列表
    fun getWebTherapy(patientId: String, status: String): Call<BaseListEntity<WebTherapyRespEntity>> {
        val map = HashMap<String, String>()
        map["patientId"] = patientId
        // status is sent as a plain string next to patientId to choose which consultations are
        // listed.
        map["status"] = status
        return apiService.getWebTherapy(map)
    }

    fun getTherapyMsgList(threapyId: String): Call<BaseListEntity<WenZhenChatListEntity>> {
        val map = HashMap<String, String>()
        // The map key is spelled threapyId exactly as written, so renaming it changes the field
        // the server receives.
        map["threapyId"] = threapyId
        return apiService.getTherapyMsgList(map)
    }

    // 患者发送消息
    fun therapySendMsg(therapyId: String, msg: String): Call<BaseResultEntity<Any>> {
        val map = HashMap<String, String>()
        map["therapyId"] = therapyId
        // msgFrom is fixed to patient, so every message sent through this method is marked as
        // coming from the patient side.
        map["msgFrom"] = "patient"
        map["msg"] = msg
        val gson = Gson()
        // Gson turns the three-entry map into a flat JSON object with three string members. No
        // slash replacement is applied here, unlike the JSONObject bodies in addInvoice and
        // initSessionId.
        val paramsStr = gson.toJson(map)
        val body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), paramsStr)
        return apiService.therapySendMsg(body)
    }

    // 患者端获取处方列表
    fun getPrescription(patientId: String, idNumber: String): Call<BaseListEntity<PrescriptionEntity>> {
        val map = HashMap<String, String>()
        map["patientId"] = patientId
        map["idNumber"] = idNumber
        return apiService.getPrescription(map)
    }

    fun getRegion(parentId: String): Call<BaseListEntity<RegionEntity>> {
        val map = HashMap<String, String>()
        // parentId is the only entry sent; the result is a list of RegionEntity for that parent.
        map["parentId"] = parentId
        return apiService.getRegion(map)
    }

    /**
     * 　发送文本消息
     */
    fun send_text_msg(viewType: String, message: String, path: String, type: String, sessionId: String): Call<BaseResultEntity<MessageReturn>> {
        // localPath is always an empty string for text messages.
        val localPath = ""
        // Arguments are passed to send_txt_msg in the order message, the empty localPath, path,
        // sessionId, type, viewType, which differs from this method's own parameter order. A swap
        // here would send values under the wrong fields.
        return apiService.send_txt_msg(message, localPath, path, sessionId, type, viewType)
    }

    /**
     * 　发送文件消息（图片、语音等）
     */
    fun send_file_msg(viewType: String, message: String, type: String, sessionId: String, file: File): Call<BaseResultEntity<MessageReturn>> {
        // Only "voice" goes through genFileMultipart. "image" and any other viewType, including an
        // empty one, go through genImageMultipart, and both use the part name file.
        val part: MultipartBody.Part = if ("image" == viewType) {
            genImageMultipart("file", file)
        } else if ("voice" == viewType) {
            genFileMultipart("file", file)
        } else {
            // 其他类型按图片上传
            genImageMultipart("file", file)
        }
        // Each text value is wrapped by genRequestBody. The second and third bodies are always
        // empty strings, and the file part is passed last.
        return apiService.send_file_msg(
                genRequestBody(message),
                genRequestBody(""),
                genRequestBody(""),
                genRequestBody(sessionId),
                genRequestBody(type),
                genRequestBody(viewType), part
        )
    }

    fun getMsgList2(sessionId: String): Call<BaseResultEntity<LetterEntityVessel>> {
        // The session id goes straight to the service without a map.
        return apiService.getMsgList2(sessionId)
    }

    /**
     * 问诊记录页面
     */
    fun getWebTherapyInfoList(patientId: String): Call<BaseListEntity<TherapyInfoEntity>> {
        val map = HashMap<String, String>()
        map["patientId"] = patientId
        return apiService.getWebTherapyInfoList(map)
    }

    /*
      * 初始化聊天
      */
    fun initChat(patientId: String, doctorId: String, orderid: String): Call<BaseResultEntity<Any>> {
        val map = HashMap<String, String>()
        map["patientId"] = patientId
        map["doctorId"] = doctorId
        // The key is orderid in lower case, unlike the orderId key used elsewhere in this class,
        // and it is sent exactly as written.
        map["orderid"] = orderid
        return apiService.initChat(map)
    }

    /**
     * 　挂号获取所有科室
     */
    fun getDepartmentList(): Call<BaseListEntity<DepartmentEntity>> {
        val map = HashMap<String, String>()
        return apiService.getDepartmentList(map)
    }

    /*
        微信支付获取订单信息
     */
    fun WXPay2(therapyId: String): Call<BaseResultEntity<PayWXEntity>> {
        // Unlike WXPay, which sends an orderId, this sends a therapyId to WXPay2; both return a
        // PayWXEntity.
        val map = HashMap<String, String>()
        map["therapyId"] = therapyId
        return apiService.WXPay2(map)
    }

    /**
     * 网络问诊流程 提交档案
     */
    fun addPatientArchives(idNumber: String,
                           patientName: String,
                           patientSex: String,
                           patientAge: String,
                           serialNumber: String,
                           national: String,
                           placeOfBirth: String,
                           nativePlace: String,
                           currentAddress: String,
                           maritalStatus: String,
                           patientMobile: String,
                           professional: String,
                           medicalHistoryPresenter: String,
                           reliability: String,
                           emergencyContact: String,
                           emergencyMobile: String,
                           therapyId: String): Call<BaseResultEntity<Any>> {
        // The seventeen caller-supplied fields are copied one to one, and patientId is added last
        // from the stored user id rather than taken as a parameter.
        val map = HashMap<String, String>()
        map["idNumber"] = idNumber
        map["patientName"] = patientName
        map["patientSex"] = patientSex
        map["patientAge"] = patientAge
        map["serialNumber"] = serialNumber
        map["national"] = national
        map["placeOfBirth"] = placeOfBirth
        map["nativePlace"] = nativePlace
        map["currentAddress"] = currentAddress
        map["maritalStatus"] = maritalStatus
        map["patientMobile"] = patientMobile
        map["professional"] = professional
        map["medicalHistoryPresenter"] = medicalHistoryPresenter
        map["reliability"] = reliability
        map["emergencyContact"] = emergencyContact
        map["emergencyMobile"] = emergencyMobile
        map["therapyId"] = therapyId
        val patientId: String = SharedPreferencesUtils.getUserId()
        map["patientId"] = patientId
        return apiService.addPatientArchives(map)
    }

    /**
     * 　排班计划
     */
    fun getArrangeList(id: String?): Call<BaseListEntity<ArrangeEntity>> {
        // id may be null and is forwarded unchanged, so the service declaration decides how a null
        // is sent.
        return apiService.getArrangeList(id)
    }

    /*初始sessionId*/
    fun initSessionId(patientId: String, guidanceId: String, orderId: String): Call<BaseResultEntity<Any>> {
        // Builds the same kind of JSON body as addInvoice, here from patientId, guidanceId and
        // orderId.
        val params = JSONObject()
        try {
            params.put("patientId", patientId)
            params.put("guidanceId", guidanceId)
            params.put("orderId", orderId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Unescapes slashes the same way addInvoice does; the resulting string is both logged and
        // sent.
        val htmlStr = params.toString().replace("\\/", "/")
        // LogUtils.i writes the full JSON string, ids included, before the request body is built.
        LogUtils.i("html参数:$htmlStr")
        val body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), htmlStr)
        return apiService.init_seeionId(body)
    }

    /*退款*/
    fun refud(orderId: String): Call<BaseResultEntity<Any>> {
        val map = HashMap<String, String>()
        map["orderId"] = orderId
        return apiService.refud(map)
    }

    /*获取就诊人列表*/
    fun getPatientList(): Call<BaseListEntity<PatientEntity>> {
        // Takes no arguments and sends no map; getPatientListOLD is called directly.
        return apiService.getPatientListOLD()
    }

    /*获取就诊人就诊信息*/
    fun getPatientSeekingInfo(recordId: String): Call<BaseResultEntity<PatientEntity>> {
        val map = HashMap<String, String>()
        map["recordId"] = recordId
        return apiService.getPatientSeekingInfo(map)
    }

    /*获取初诊列表*/
    fun getFirstVisitList(idNumber: String): Call<BaseListEntity<VisitEntity>> {
        val map = HashMap<String, String>()
        map["idNumber"] = idNumber
        return apiService.getFirstVisitList(map)
    }

    /*
       上传就诊人检查单
        */
    fun upImgData(status: String, sessionId: String, therapyId: String,
                  idNumber: String, recordId: String, checkStatus: String, imgs: List<VisitEntity>): Call<BaseResultEntity<Any>> {
        // The bean is filled with status, checkStatus and imgs, and Gson then serializes it as the
        // JSON body.
        val bean = UpImgDataBean()
        bean.status = status
        bean.checkStatus = checkStatus
        // toMutableList builds a new list, so adding or removing items in the caller's list later
        // does not change the list held by the bean.
        bean.imgs = imgs.toMutableList()
        val gson = Gson()
        val paramsStr = gson.toJson(bean)
        val body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), paramsStr)
        return apiService.upImgData(body);
    }

    /*获取主诉内容列表*/
    fun getComplaintContentList(patientInfoId: String): Call<BaseListEntity<String>> {
        // The id goes straight through, and the result is a list of plain strings rather than
        // entity objects.
        return apiService.getComplaintContentList(patientInfoId)
    }

    /*主诉相关*/
    fun addComplaintContent(complaintContent: String, therapyId: String): Call<BaseResultEntity<Any>> {
        val map = HashMap<String, String>()
        map["complaintContent"] = complaintContent
        map["therapyId"] = therapyId
        return apiService.addComplaintContent(map)
    }

    /*获取就诊模式*/
    fun getCheckStatus(patientInfoId: String): Call<BaseResultEntity<String>> {
        // Returns a single string inside BaseResultEntity, taken from the server's response to the
        // given patientInfoId.
        return apiService.getCheckStatus(patientInfoId)
    }

    /**
     * 发送医生卡片消息
     */
    fun sendMessageCard(sessionId: String): Call<BaseResultEntity<Any>> {
        val map = HashMap<String, String>()
        map["sessionId"] = sessionId
        // Sends sessionId as the only field and routes to sendMessageCardOLD.
        return apiService.sendMessageCardOLD(map)
    }

    fun getDoctorIdByQR(qrCodeId: String): Call<BaseResultEntity<Any>> {
        // The QR code id is passed straight through. The result is typed Any, so callers must read
        // its contents themselves.
        return apiService.getDoctorIdByQR(qrCodeId)
    }

    /**
     * 　获取已下单列表
     */
    fun getOrderDrug(pageNo: Int): Call<BaseResultEntity<OrderDrugEntity>> {
        // pageNo is turned into its decimal string by concatenation, so page 3 is sent as "3".
        return apiService.getOrderDrug("" + pageNo)
    }

    fun pay3(orderId: String): Call<BaseResultEntity<PayWXEntity>> {
        return apiService.pay3(orderId)
    }

    fun cancel_drug(orderId: String, content: String): Call<BaseResultEntity<Any>> {
        // The cancel reason goes into a ContentEntity body, while orderId is passed to the service
        // as a separate argument.
        val entity = ContentEntity()
        entity.content = content
        return apiService.cancel_drug(orderId, entity)
    }

    fun cancel_info(): Call<BaseListEntity<ContentEntity>> {
        // Returns a list of ContentEntity, the same type cancel_drug sends as its body.
        return apiService.cancel_info()
    }

    /**
     * 　更改患者昵称
     */
    fun updatePatientnickname(nickName: String): Call<BaseResultEntity<Any>> {
        val map = HashMap<String, String>()
        map["nickName"] = nickName
        // Only nickName is sent; no patient id is added, so the service call has to identify the
        // patient some other way.
        return apiService.update_Patient_nickname(map)
    }

    /**
     * 获取复诊列表
     */
    fun getFollowUpController(): Call<BaseListEntity<FollowUpControllerEntity>> {
        return apiService.getFollowUpController()
    }

    /**
     * 获取处方单参数
     */
    fun getCounterCheckParams(): Call<BaseResultEntity<CounterCheckParamsEntity>> {
        return apiService.getCounterCheckParams()
    }

    /**
     * 提交处方单
     */
    fun putCounterCheck(bean: CounterCheckBean): Call<BaseResultEntity<String>> {
        // The caller builds the CounterCheckBean, and it is passed to the service unchanged.
        return apiService.putCounterCheck(bean)
    }

    /**
     * 获取复诊单图片
     */
    fun getCounterCheckImg(countercheckInfoId: String): Call<BaseResultEntity<List<CounterCheckImgBean>>> {
        // The images come back as a List wrapped in BaseResultEntity rather than as a
        // BaseListEntity, so callers read them from the result's data.
        return apiService.getCounterCheckImg(countercheckInfoId)
    }

    fun getTherapyRecordList(patientInfoId: String): Call<BaseResultEntity<List<therapyRecordEntity>>> {
        return apiService.getTherapyRecordList(patientInfoId)
    }

    fun postOrderCancel(orderId: String): Call<BaseResultEntity<String>> {
        return apiService.postOrderCancel(orderId)
    }

    companion object {
        /**
         * Holds the shared QueryHelper; it stays null until instance is first read.
         */
        private var famousInfoModel: QueryHelper? = null

        @JvmStatic
        val instance: QueryHelper
            get() {
                // The first read constructs the helper, whose init block creates apiService; later
                // reads skip this branch and return the same object.
                if (famousInfoModel == null) {
                    famousInfoModel = QueryHelper()
                }
                return famousInfoModel!!
            }
    }

    init {
        // Creates the Retrofit implementation of IApiService from the shared RetrofitWrapper.
        // Since apiService is a val declared without an initializer, this is its only assignment,
        // and it happens once per QueryHelper.
        apiService = RetrofitWrapper.getInstance().create(IApiService::class.java)
    }
}
