/* Stand-in for the game's native library. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_org_cocos2dx_lua_sdk_andGame_AndGameSDK_billingCallback(JNIEnv *env, jclass cls, jint code, jstring message) {
    const char *text = (*env)->GetStringUTFChars(env, message, NULL);
    char line[1024];
    snprintf(line, sizeof line, "billingCallback %d %s", code, text);
    (*env)->ReleaseStringUTFChars(env, message, text);
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jobject out = (*env)->GetStaticObjectField(env, system, (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;"));
    jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out), "println", "(Ljava/lang/String;)V");
    (*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}
