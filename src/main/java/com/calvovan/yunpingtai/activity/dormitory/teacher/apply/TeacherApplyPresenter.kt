/*
 * Loads the teacher's existing applications and submits six kinds of dormitory application, where
 * each submit can first upload images. Each submit method builds one Rx chain. When files are
 * given, it uploads them, joins the returned entries into a comma-separated string and passes that
 * string to the matching ServerApi.Dormitory request. With no files, it sends that request
 * straight away with "" as the image string. Every subscription passes its Disposable to
 * addDisposable, shows progress when it subscribes and hides progress on completion or error. A
 * submit response with status "200" tells the view the submission succeeded, and the response
 * message is toasted in either case.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.apply

import com.calvovan.lib_common.base.BasePresenterImpl
import com.calvovan.lib_common.helper.RxResultHelper
import com.calvovan.lib_common.helper.SimpleResponse
import com.calvovan.lib_common.helper.rxjavahelper.RxObserver
import com.calvovan.lib_common.helper.rxjavahelper.RxSchedulersHelper
import com.calvovan.yunpingtai.bean.StudentCheckInfo
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherApplyAllBean
import com.calvovan.yunpingtai.net.ServerApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * The class keeps no state of its own. Each method starts its own request chain, so two calls made
 * close together both run, and each one shows and hides the same view progress indicator.
 */
class TeacherApplyPresenter(view: TeacherApply.view?) : BasePresenterImpl<TeacherApply.view>(view), TeacherApply.presenter {

    /**
     * Loads a TeacherApplyAllBean from ServerApi.Dormitory.TeacherApply and hands it to
     * setTeacherApply. Unlike the submit methods, this chain is composed with
     * RxResultHelper.handleResult, and its _onNext checks no status.
     */
    override fun getTeacherApply() {
        ServerApi.Dormitory.TeacherApply()
                .compose(RxResultHelper.handleResult())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(object : RxObserver<TeacherApplyAllBean>() {
                    // The disposable is passed to addDisposable before anything else. Progress
                    // then shows as soon as the subscription starts, before any reply arrives.
                    override fun _onSubscribe(d: Disposable?) {
                        super._onSubscribe(d)
                        addDisposable(d)
                        view.showProgress()
                    }

                    // t is nullable and reaches setTeacherApply unchanged, so the view must accept
                    // null.
                    override fun _onNext(t: TeacherApplyAllBean?) {
                        view.setTeacherApply(t)
                    }

                    // Progress is hidden here as well as in _onComplete, because an Rx stream that
                    // ends in error does not also complete.
                    override fun _onError(errorMessage: String?) {
                        view.showToast(errorMessage)
                        view.hideProgress()
                    }

                    override fun _onComplete() {
                        super._onComplete()
                        view.hideProgress()
                    }
                })
    }

    /**
     * Submits a student dormitory application. Note the argument order: the joined image string
     * goes just before type, not last, in both branches below.
     */
    override fun getTeacherApplyStudentDormitory(studentChekInfo: StudentCheckInfo.DataBean?, grade: String, departmentsId: String, majorId: String,
                                                 classId: String, buildingId: String, floorId: String, roomId: String, studentId: String, cause: String,
                                                 theWay: String, type: String, files: List<File>, imgType: String) {
        // The chain depends on the file list. A non-empty list means upload then submit, and an
        // empty list means submit at once. After io_main, the upload reply is handled on the main
        // thread, so observeOn(Schedulers.io()) moves the flatMap, and the setup of the second
        // request, back onto an io thread.
        val observable =
                if (files.isNotEmpty()) ServerApi.UploadFile.UploadImages(files, imgType)
                        .compose(RxSchedulersHelper.io_main())
                        .doOnNext {
                        }
                        .observeOn(Schedulers.io())
                        .flatMap { responseData ->
                            if (responseData.status == "200") {
                                // The upload result is read as a list with elements of any type.
                                // The string template writes each element out as text.
                                val result = responseData.result as List<*>?
                                var imgstr = ""
                                // Each entry is followed by a comma. For entries a.jpg and b.jpg,
                                // the loop builds "a.jpg,b.jpg,".
                                for (index in result!!.indices) {
                                    imgstr += "${result[index]},"
                                }
                                // Cuts the trailing comma, so "a.jpg,b.jpg," becomes
                                // "a.jpg,b.jpg". The isNotEmpty guard covers an empty result list:
                                // without it, substring(0, -1) would throw, and here "" is passed
                                // on instead.
                                if (imgstr.isNotEmpty()) imgstr = imgstr.substring(0, imgstr.length - 1)
                                // flatMap swaps the upload reply for the submit request, so the
                                // observer below only ever receives the SimpleResponse of the
                                // submit.
                                ServerApi.Dormitory.TeacherApplyStudentDormitory(studentChekInfo, grade, departmentsId, majorId, classId, buildingId, floorId, roomId,
                                        studentId, cause, theWay, imgstr, type)
                            } else {
                                // An upload status other than "200" ends the chain with an error
                                // carrying the server message. The submit request is then never
                                // sent, and _onError runs instead of _onNext.
                                Observable.error(Throwable(responseData.message))
                            }
                        }
                else
                    ServerApi.Dormitory.TeacherApplyStudentDormitory(studentChekInfo, grade, departmentsId, majorId, classId, buildingId, floorId, roomId,
                            studentId, cause, theWay, "", type)

        // Every callback below calls the view, so observeOn(mainThread) sits just before subscribe
        // to deliver them on the main thread in both branches.
        observable
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxObserver<SimpleResponse>() {
                    override fun _onSubscribe(d: Disposable) {
                        super._onSubscribe(d)
                        addDisposable(d)
                        view.showProgress()
                    }

                    override fun _onNext(simpleResponse: SimpleResponse) {
                        // A status other than "200" is not turned into an error. It still reaches
                        // _onNext, skips setTeacherApplySubmit, and the toast is the only report
                        // of it.
                        if (simpleResponse.status == "200") {
                            view.setTeacherApplySubmit()
                        }
                        // Runs for both outcomes. On success it runs after setTeacherApplySubmit.
                        view.showToast(simpleResponse.message)
                    }

                    // Reached by a failed upload, a failed submit or the status error raised in
                    // flatMap. Progress must be hidden here because _onComplete does not follow an
                    // error.
                    override fun _onError(errorMessage: String) {
                        view.showToast(errorMessage)
                        view.hideProgress()
                    }

                    // The normal end of the stream, reached after _onNext has handled the single
                    // response.
                    override fun _onComplete() {
                        super._onComplete()
                        view.hideProgress()
                    }
                })
    }

    /**
     * Sleep-out application for one student, using the same upload-then-submit chain. The joined
     * image string comes just before address.
     */
    override fun TeacherApplySleepOut(grade: String?, departmentsId: String?, majorId: String?, classId: String?, buildingId: String?, floorId: String?, roomId: String?,
                                      studentId: String?, cause: String?, date: String?, address: String?, files: List<File>, imgType: String?) {
        val observable =
                if (files.isNotEmpty()) ServerApi.UploadFile.UploadImages(files, imgType)
                        .compose(RxSchedulersHelper.io_main())
                        .doOnNext {
                        }
                        .observeOn(Schedulers.io())
                        .flatMap { responseData ->
                            if (responseData.status == "200") {
                                val result = responseData.result as List<*>?
                                var imgstr = ""
                                for (index in result!!.indices) {
                                    imgstr += "${result[index]},"
                                }
                                if (imgstr.isNotEmpty()) imgstr = imgstr.substring(0, imgstr.length - 1)
                                // The no-file branch passes "" in this same slot before address,
                                // so both branches send the same argument layout.
                                ServerApi.Dormitory.TeacherApplySleepOut(grade, departmentsId, majorId, classId, buildingId, floorId, roomId, studentId,
                                        cause, date, imgstr, address)
                            } else {
                                // As above, a failed upload stops the chain here and the sleep-out
                                // request is never sent.
                                Observable.error(Throwable(responseData.message))
                            }
                        }
                else
                    ServerApi.Dormitory.TeacherApplySleepOut(grade, departmentsId, majorId, classId, buildingId, floorId, roomId, studentId,
                            cause, date, "", address)
        observable
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxObserver<SimpleResponse>() {
                    override fun _onSubscribe(d: Disposable) {
                        super._onSubscribe(d)
                        addDisposable(d)
                        view.showProgress()
                    }

                    override fun _onNext(simpleResponse: SimpleResponse) {
                        // Success is judged only by the string "200". Any other value, including a
                        // different success code, skips setTeacherApplySubmit.
                        if (simpleResponse.status == "200") {
                            view.setTeacherApplySubmit()
                        }
                        view.showToast(simpleResponse.message)
                    }

                    // Hides progress for every failure path of this chain, since _onComplete is
                    // skipped after an error.
                    override fun _onError(errorMessage: String) {
                        view.showToast(errorMessage)
                        view.hideProgress()
                    }

                    override fun _onComplete() {
                        super._onComplete()
                        view.hideProgress()
                    }
                })
    }

    /**
     * Class-level sleep-out. It sends no building, floor, room or student ids, and the image
     * string still comes just before address.
     */
    override fun TeacherApplySleepOutClass(grade: String?, departmentsId: String?, majorId: String?, classId: String?, cause: String?, date: String?, address: String?, files: List<File>, imgType: String?) {
        val observable =
                if (files.isNotEmpty()) ServerApi.UploadFile.UploadImages(files, imgType)
                        .compose(RxSchedulersHelper.io_main())
                        .doOnNext {
                        }
                        .observeOn(Schedulers.io())
                        .flatMap { responseData ->
                            if (responseData.status == "200") {
                                val result = responseData.result as List<*>?
                                var imgstr = ""
                                for (index in result!!.indices) {
                                    imgstr += "${result[index]},"
                                }
                                if (imgstr.isNotEmpty()) imgstr = imgstr.substring(0, imgstr.length - 1)
                                // The argument list is shorter than TeacherApplySleepOut's, so a
                                // change to one request does not carry over to the other.
                                ServerApi.Dormitory.TeacherApplySleepOutClass(grade, departmentsId, majorId, classId, cause, date, imgstr, address)
                            } else {
                                Observable.error(Throwable(responseData.message))
                            }
                        }
                else
                    ServerApi.Dormitory.TeacherApplySleepOutClass(grade, departmentsId, majorId, classId, cause, date, "", address)
        observable
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxObserver<SimpleResponse>() {
                    override fun _onSubscribe(d: Disposable) {
                        super._onSubscribe(d)
                        addDisposable(d)
                        view.showProgress()
                    }

                    // The same success rule as the other submits: the view is told only on "200",
                    // and the message is toasted either way.
                    override fun _onNext(simpleResponse: SimpleResponse) {
                        if (simpleResponse.status == "200") {
                            view.setTeacherApplySubmit()
                        }
                        view.showToast(simpleResponse.message)
                    }

                    override fun _onError(errorMessage: String) {
                        view.showToast(errorMessage)
                        view.hideProgress()
                    }

                    override fun _onComplete() {
                        super._onComplete()
                        view.hideProgress()
                    }
                })
    }

    /**
     * Checkout application for one student. Here phone is the final argument and comes after the
     * joined image string.
     */
    override fun TeacherApplyCheckoutDormitory(grade: String?, departmentsId: String?, majorId: String?, classId: String?, buildingId: String?, floorId: String?,
                                               roomId: String?, studentId: String?, cause: String?, date: String?, phone: String?, files: List<File>, imgType: String?) {
        val observable =
                if (files.isNotEmpty()) ServerApi.UploadFile.UploadImages(files, imgType)
                        .compose(RxSchedulersHelper.io_main())
                        .doOnNext {
                        }
                        .observeOn(Schedulers.io())
                        .flatMap { responseData ->
                            if (responseData.status == "200") {
                                val result = responseData.result as List<*>?
                                var imgstr = ""
                                for (index in result!!.indices) {
                                    imgstr += "${result[index]},"
                                }
                                if (imgstr.isNotEmpty()) imgstr = imgstr.substring(0, imgstr.length - 1)
                                // cause and date come before the image string, and phone follows
                                // it, in both the upload and the no-file branch.
                                ServerApi.Dormitory.TeacherApplyCheckoutDormitory(grade, departmentsId, majorId, classId, buildingId, floorId, roomId, studentId,
                                        cause, date, imgstr, phone)
                            } else {
                                // An upload failure surfaces through _onError with the upload's
                                // message, not a checkout message.
                                Observable.error(Throwable(responseData.message))
                            }
                        }
                else
                    ServerApi.Dormitory.TeacherApplyCheckoutDormitory(grade, departmentsId, majorId, classId, buildingId, floorId, roomId, studentId,
                            cause, date, "", phone)
        observable
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxObserver<SimpleResponse>() {
                    override fun _onSubscribe(d: Disposable) {
                        super._onSubscribe(d)
                        addDisposable(d)
                        view.showProgress()
                    }

                    override fun _onNext(simpleResponse: SimpleResponse) {
                        // Here too, a non-"200" reply still ends in _onComplete, which hides
                        // progress.
                        if (simpleResponse.status == "200") {
                            view.setTeacherApplySubmit()
                        }
                        view.showToast(simpleResponse.message)
                    }

                    override fun _onError(errorMessage: String) {
                        view.showToast(errorMessage)
                        view.hideProgress()
                    }

                    override fun _onComplete() {
                        super._onComplete()
                        view.hideProgress()
                    }
                })
    }

    /**
     * Class-level checkout. It sends no room, student or phone fields, and the joined image string
     * is the last argument.
     */
    override fun TeacherApplyCheckoutDormitoryClass(grade: String?, departmentsId: String?, majorId: String?, classId: String?, cause: String?, date: String?, files: List<File>, imgType: String?) {
        val observable =
                if (files.isNotEmpty()) ServerApi.UploadFile.UploadImages(files, imgType)
                        .compose(RxSchedulersHelper.io_main())
                        .doOnNext {
                        }
                        .observeOn(Schedulers.io())
                        .flatMap { responseData ->
                            if (responseData.status == "200") {
                                val result = responseData.result as List<*>?
                                var imgstr = ""
                                for (index in result!!.indices) {
                                    imgstr += "${result[index]},"
                                }
                                if (imgstr.isNotEmpty()) imgstr = imgstr.substring(0, imgstr.length - 1)
                                // The upload's entries arrive here already joined, so for two
                                // uploaded files this gets "a.jpg,b.jpg".
                                ServerApi.Dormitory.TeacherApplyCheckoutDormitoryClass(grade, departmentsId, majorId, classId, cause, date, imgstr)
                            } else {
                                Observable.error(Throwable(responseData.message))
                            }
                        }
                else
                    ServerApi.Dormitory.TeacherApplyCheckoutDormitoryClass(grade, departmentsId, majorId, classId, cause, date, "")
        observable
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : RxObserver<SimpleResponse>() {
                    override fun _onSubscribe(d: Disposable) {
                        super._onSubscribe(d)
                        addDisposable(d)
                        view.showProgress()
                    }

                    override fun _onNext(simpleResponse: SimpleResponse) {
                        // setTeacherApplySubmit is the one success hook for all six application
                        // kinds, so the view cannot tell from this call which kind succeeded.
                        if (simpleResponse.status == "200") {
                            view.setTeacherApplySubmit()
                        }
                        view.showToast(simpleResponse.message)
                    }

                    override fun _onError(errorMessage: String) {
                        view.showToast(errorMessage)
                        view.hideProgress()
                    }

                    override fun _onComplete() {
                        super._onComplete()
                        view.hideProgress()
                    }
                })
    }
    /**
     * Same upload-then-submit chain as the other applications. The joined image string is the
     * last argument, and it is empty when no files are given.
     */
    override fun TeacherApplyStudentStay(jstj: String?, studentNum: String?, studentName: String?, studentPhone: String?, studentGuardianName: String?, studentGuardianPhone: String?, bestowCause: String?, bestowStartTime: String?, bestowEndTime: String?, files: List<File>, imgType: String?) {
        // Unlike the other submits, this chain has no observeOn(mainThread) before subscribe. Its
        // move to the main thread comes from io_main applied to the whole chain below, in both
        // branches.
        val studentStay =
                if (files.isNotEmpty()) ServerApi.UploadFile.UploadImages(files, imgType)
                        .compose(RxSchedulersHelper.io_main())
                        .observeOn(Schedulers.io())
                        .flatMap { responseData ->
                            if (responseData.status == "200") {
                                val result = responseData.result as List<*>?
                                var imgstr = ""
                                for (index in result!!.indices) {
                                    imgstr += "${result[index]},"
                                }
                                // The same trim as the other methods: an empty result list leaves
                                // "" and avoids substring(0, -1).
                                if (imgstr.isNotEmpty()) imgstr = imgstr.substring(0, imgstr.length - 1)
                                // The ids and text fields are passed first and the joined image
                                // string last, matching the no-file branch's "" in the same
                                // position.
                                ServerApi.Dormitory.TeacherApplyStudentStay(jstj, studentNum, studentName, studentPhone, studentGuardianName, studentGuardianPhone, bestowCause, bestowStartTime, bestowEndTime, imgstr)
                            } else {
                                Observable.error(Throwable(responseData.message))
                            }
                        }
                else
                    ServerApi.Dormitory.TeacherApplyStudentStay(jstj, studentNum, studentName, studentPhone, studentGuardianName, studentGuardianPhone, bestowCause, bestowStartTime, bestowEndTime, "")
        // io_main runs the request on io and delivers the callbacks on the main thread.
        studentStay.compose(RxSchedulersHelper.io_main())
                .subscribe(object : RxObserver<SimpleResponse>() {
                    override fun _onSubscribe(d: Disposable) {
                        super._onSubscribe(d)
                        addDisposable(d)
                        view.showProgress()
                    }

                    override fun _onNext(simpleResponse: SimpleResponse) {
                        // This check must stay in step with the other submit observers, because
                        // all of them signal success only on status "200".
                        if (simpleResponse.status == "200") {
                            view.setTeacherApplySubmit()
                        }
                        view.showToast(simpleResponse.message)
                    }

                    // Progress has to be hidden on this path as well, because an error skips
                    // _onComplete.
                    override fun _onError(errorMessage: String) {
                        view.showToast(errorMessage)
                        view.hideProgress()
                    }

                    // The normal end of the stream. It hides progress after the response has been
                    // shown.
                    override fun _onComplete() {
                        super._onComplete()
                        view.hideProgress()
                    }
                })
    }
}
