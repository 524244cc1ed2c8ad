#include <jni.h>

/* The cipher settings of me.brivoto.checklist_witcher3.helpers.NativeHelper: the bundled data and the
   backups are AES-CBC text encrypted with this key and IV (32-byte key, 16-byte IV, as UTF-8). */

JNIEXPORT jstring JNICALL
Java_me_brivoto_checklist_1witcher3_helpers_NativeHelper_getEncryptionString(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "AES/CBC/PKCS5Padding");
}

JNIEXPORT jstring JNICALL
Java_me_brivoto_checklist_1witcher3_helpers_NativeHelper_getKey(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "ChecklistBundledDataKey-32-bytes");
}

JNIEXPORT jstring JNICALL
Java_me_brivoto_checklist_1witcher3_helpers_NativeHelper_getIv(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "ChecklistDataIv!");
}
