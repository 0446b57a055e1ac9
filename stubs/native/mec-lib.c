/* STAND-IN for the native library "mec-lib" behind com.telnono.lib.platform.tools.Sec, which cannot be had on the host.
 * It holds no keys and decodes nothing: every Sec getter answers an empty string, so that System.loadLibrary("mec-lib")
 * loads and the callers run on. An empty expected signature matches no app, so the licence check refuses. */
#include <jni.h>

static jstring empty(JNIEnv *env) {
    return (*env)->NewStringUTF(env, "");
}

#define GETTER(name) \
    JNIEXPORT jstring JNICALL Java_com_telnono_lib_platform_tools_Sec_##name(JNIEnv *env, jobject self, jstring module) { \
        return empty(env); \
    }

GETTER(getONE)
GETTER(getMB)
GETTER(getTrid)
GETTER(getPK)
GETTER(getDb)
GETTER(getSEED)
GETTER(getAP)
GETTER(getSIGN)
GETTER(getCA)
GETTER(getTOP)
