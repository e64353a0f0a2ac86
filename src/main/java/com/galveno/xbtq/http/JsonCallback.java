/*
 * Turns each OkGo response into the callback's declared type, and adds client and auth headers to
 * every request. onStart adds the headers. convertResponse reads the generic argument of the
 * concrete subclass and parses the body with Gson. For BaseResponse wrappers it passes through
 * only code 200; any other code schedules feedback on the UI thread and throws, so the request
 * ends in onError instead of onSuccess. Subclasses need a concrete type argument, as in new
 * JsonCallback<BaseResponse<List<X>>>() { ... }.
 */
package com.galveno.xbtq.http;

import android.content.Intent;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.galveno.xbtq.MyApplication;
import com.galveno.xbtq.ui.activity.login.PhoneLoginActivity;
import com.galveno.xbtq.uitls.SPUtil;
import com.galveno.xbtq.uitls.ToastUtil;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.HttpUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    private Type type;
    private Class<T> clazz;

    public JsonCallback() {
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // Each request carries the device's Android ID as Client-Id and the token saved under the
        // key "token" as a bearer Authorization header.
        String androidId = Settings.System.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        request.headers("Client-Id", androidId)
                .headers("Authorization", "Bearer " + SPUtil.getString("token"));
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // The type comes from the anonymous subclass's declared superclass. For
        // JsonCallback<BaseResponse<List<CityBean>>>, type is BaseResponse<List<CityBean>>,
        // rawType is BaseResponse and typeArgument is List<CityBean>.
        Type genType = getClass().getGenericSuperclass();
        Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        // A bare class argument such as JsonCallback<String> is not a ParameterizedType, so it
        // fails here before the body is read.
        if (!(type instanceof ParameterizedType)) throw new IllegalStateException("没有填写泛型参数");
        Type rawType = ((ParameterizedType) type).getRawType();                     //泛型的实际类型
        Type typeArgument = ((ParameterizedType) type).getActualTypeArguments()[0]; //泛型的参数
        ResponseBody body = response.body();
        if (body == null) return null;
        T data = null;
        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(body.charStream());
        try {
            // Types other than BaseResponse are parsed whole, with no code check.
            if (rawType != BaseResponse.class) {
                //泛型没有使用统一的BaseResponse返回
                data = gson.fromJson(jsonReader, type);   //这里是按照泛型的实际类型解析的
                response.close();
                return data;
            } else { //以下代码根据BaseResponse<T>的泛型参数解析
                //无数据类型，只解析code和msg
                if (typeArgument == Void.class) {
                    // BaseResponse<Void> has only code and msg, so it is read through
                    // SimpleResponse and rebuilt; its code is not checked.
                    SimpleResponse simpleResponse = gson.fromJson(jsonReader, SimpleResponse.class);
                    response.close();
                    return (T) simpleResponse.toBaseResponse();
                } else {
                    //按完整的泛型类型解析
                    data = gson.fromJson(jsonReader, type);
                    BaseResponse baseResponse = (BaseResponse) data;
                    if (baseResponse == null) return null;
                    if (baseResponse.code == 200) {
                        return data;
                    } else {
                        //在主线程提示错误，403时跳转登录页
                        new Thread(new Runnable() {
                            public void run() {
                                synchronized(this){
                                    HttpUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Code 403 opens PhoneLoginActivity.
                                            // FLAG_ACTIVITY_NEW_TASK is needed because the start
                                            // uses the application context, not an Activity.
                                            if (baseResponse.code == 403) {
                                                ToastUtil.show("请登录后操作");
                                                Intent intent = new Intent(MyApplication.getInstance(), PhoneLoginActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                MyApplication.getInstance().startActivity(intent);
                                            } else {
                                                ToastUtil.show(baseResponse.msg);
                                            }
                                        }
                                    });
                                }
                            }
                        }).start();
                        // The throw happens at once, while the toast or login screen runs later on
                        // the UI thread.
                        throw new IllegalStateException("错误代码：" + baseResponse.code + "，错误信息：" + baseResponse.msg);
                    }
                }
            }
        } catch (IllegalStateException e) {
            throw e; // 非 200 的 BaseResponse：交给 onError
        } catch (Exception e) {
            ToastUtil.show("请求处理异常");
            e.printStackTrace();
            throw e; // 解析失败：交给 onError
        }
    }
}
