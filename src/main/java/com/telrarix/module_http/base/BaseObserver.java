/*
 * Adapts an RxJava observer of BaseResponse wrappers into two callbacks: successful responses hand
 * their data to onSuccess, while failed responses and stream errors both go to onFailure.
 */
package com.telrarix.module_http.base;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import exception.ExceptionMapper;

public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseResponse<T> baseResponse) {
        if(baseResponse.isSuccess()){
            onSuccess(baseResponse.getData());
        }else{
            // Server-reported failures carry no Throwable, so e is null here and subclasses must
            // not assume it is set.
            onFailure(null,baseResponse.getCode(),baseResponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        String errorMsg = ExceptionMapper.errorMessage(e);
        // Transport and parsing errors report code 0 with a message mapped from the exception.
        onFailure(e,0,errorMsg);
    }

    @Override
    public void onComplete() {

    }

    //成功后的回调方法
    public  abstract void onSuccess(T t);

    //失败后的回调方法
    public  abstract void onFailure(Throwable e,int errorCode,String errorMsg);
}
