/*
 * Stand-in for the game's native library libelvevel (the Cocos2d-x engine and the game in C++),
 * which can't be had here. Each of JniCallBack's native methods only writes one line with its
 * name and the values it received, through android.util.Log under the tag "elvevel".
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

static void logLine(JNIEnv *env, const char *format, ...)
{
    char line[1024];
    va_list args;
    va_start(args, format);
    vsnprintf(line, sizeof line, format, args);
    va_end(args);

    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "elvevel"), (*env)->NewStringUTF(env, line));
}

/* Logs the method's name, its code and its message. */
static void logCodeAndMessage(JNIEnv *env, const char *name, jint code, jstring msg)
{
    const char *m = (*env)->GetStringUTFChars(env, msg, NULL);
    logLine(env, "%s %d %s", name, code, m);
    (*env)->ReleaseStringUTFChars(env, msg, m);
}

JNIEXPORT void JNICALL Java_com_elvevel_sdk_aiyou_JniCallBack_nativeInitResult(JNIEnv *env, jclass cls, jint code)
{
    logLine(env, "nativeInitResult %d", code);
}

JNIEXPORT void JNICALL Java_com_elvevel_sdk_aiyou_JniCallBack_nativeExitPlatform(JNIEnv *env, jclass cls)
{
    logLine(env, "nativeExitPlatform");
}

JNIEXPORT void JNICALL Java_com_elvevel_sdk_aiyou_JniCallBack_nativeLogout(JNIEnv *env, jclass cls)
{
    logLine(env, "nativeLogout");
}

JNIEXPORT void JNICALL Java_com_elvevel_sdk_aiyou_JniCallBack_nativeLoginResult(JNIEnv *env, jclass cls, jint code, jstring msg)
{
    logCodeAndMessage(env, "nativeLoginResult", code, msg);
}

JNIEXPORT void JNICALL Java_com_elvevel_sdk_aiyou_JniCallBack_nativeLoginSuccess(JNIEnv *env, jclass cls,
        jstring userId, jstring userName, jstring sessionId)
{
    const char *id = (*env)->GetStringUTFChars(env, userId, NULL);
    const char *name = (*env)->GetStringUTFChars(env, userName, NULL);
    const char *session = (*env)->GetStringUTFChars(env, sessionId, NULL);
    logLine(env, "nativeLoginSuccess %s %s %s", id, name, session);
    (*env)->ReleaseStringUTFChars(env, userId, id);
    (*env)->ReleaseStringUTFChars(env, userName, name);
    (*env)->ReleaseStringUTFChars(env, sessionId, session);
}

JNIEXPORT void JNICALL Java_com_elvevel_sdk_aiyou_JniCallBack_nativeLoginError(JNIEnv *env, jclass cls, jint code, jstring msg)
{
    logCodeAndMessage(env, "nativeLoginError", code, msg);
}

JNIEXPORT void JNICALL Java_com_elvevel_sdk_aiyou_JniCallBack_nativePayResult(JNIEnv *env, jclass cls, jint code, jstring msg)
{
    logCodeAndMessage(env, "nativePayResult", code, msg);
}

JNIEXPORT void JNICALL Java_com_elvevel_sdk_aiyou_JniCallBack_nativeQuitResult(JNIEnv *env, jclass cls, jint code)
{
    logLine(env, "nativeQuitResult %d", code);
}
