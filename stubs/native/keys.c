/*
 * Stand-in for the native library "keys" that KeyHashing loads (its source is not in the project).
 * It hands over the API key and the client secret from the environment variables TS_API_KEY and
 * TS_CLIENT_SECRET (the build sets them for the tests and the start; the stand-in server checks
 * requests against the same settings). The production and the development getters read the same
 * settings. An unset variable gives "".
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value ? value : "");
}

JNIEXPORT jstring JNICALL Java_com_app_turunsanomat_common_util_KeyHashing_getApiKey(JNIEnv *env, jclass cls) {
    return setting(env, "TS_API_KEY");
}

JNIEXPORT jstring JNICALL Java_com_app_turunsanomat_common_util_KeyHashing_getApiProdKey(JNIEnv *env, jclass cls) {
    return setting(env, "TS_API_KEY");
}

JNIEXPORT jstring JNICALL Java_com_app_turunsanomat_common_util_KeyHashing_getClientSecretKey(JNIEnv *env, jclass cls) {
    return setting(env, "TS_CLIENT_SECRET");
}

JNIEXPORT jstring JNICALL Java_com_app_turunsanomat_common_util_KeyHashing_getClientSecretProdKey(JNIEnv *env, jclass cls) {
    return setting(env, "TS_CLIENT_SECRET");
}
