/*
 * Stand-in for the product's native-lib (its X-Auth request token), whose code is not part of
 * these sources. DeviceRepository loads it with System.loadLibrary("native-lib") and calls
 *   external fun generateRAuthJNI(macAddress: String, serialNumber: String, time: String): String?
 * This version signs nothing: it returns the plain token "macAddress:serialNumber:time".
 * Build: stubs/native/build.sh OUTPUT_DIR (writes OUTPUT_DIR/libnative-lib.so).
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

JNIEXPORT jstring JNICALL
Java_com_welvania_iptv_repository_DeviceRepository_generateRAuthJNI(
        JNIEnv *env, jobject self, jstring macAddress, jstring serialNumber, jstring time) {
    (void) self;
    jstring parts[3] = {macAddress, serialNumber, time};
    const char *text[3] = {NULL, NULL, NULL};
    size_t length = 3;
    for (int i = 0; i < 3; i++) {
        text[i] = parts[i] != NULL ? (*env)->GetStringUTFChars(env, parts[i], NULL) : NULL;
        length += text[i] != NULL ? strlen(text[i]) : 0;
    }
    char *token = malloc(length);
    jstring result = NULL;
    if (token != NULL) {
        token[0] = '\0';
        for (int i = 0; i < 3; i++) {
            if (i > 0) strcat(token, ":");
            if (text[i] != NULL) strcat(token, text[i]);
        }
        result = (*env)->NewStringUTF(env, token);
        free(token);
    }
    for (int i = 0; i < 3; i++) {
        if (text[i] != NULL) (*env)->ReleaseStringUTFChars(env, parts[i], text[i]);
    }
    return result;
}
