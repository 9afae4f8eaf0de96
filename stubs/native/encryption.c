/*
 * Stand-in for the app's native library "encryption", which the first commit does not hold:
 * CryptoKeyManager.getToken() answers a token made at random once per process. The Conceal
 * stand-in binds the account tokens' cipher text to it.
 */
#include <jni.h>
#include <stdio.h>

static char token[33];

JNIEXPORT jstring JNICALL
Java_com_valsatix_manager_crypto_CryptoKeyManager_getToken(JNIEnv *env, jobject self) {
    if (!token[0]) {
        unsigned char bytes[16];
        FILE *random = fopen("/dev/urandom", "rb");
        if (random == NULL || fread(bytes, 1, sizeof bytes, random) != sizeof bytes) {
            return NULL;
        }
        fclose(random);
        for (int i = 0; i < 16; i++) {
            sprintf(token + 2 * i, "%02x", bytes[i]);
        }
    }
    return (*env)->NewStringUTF(env, token);
}
