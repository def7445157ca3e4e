/*
 * Stand-in for the game's native (C++) layer: it receives SdkJniInterface's callbacks and prints
 * each one, its name and arguments, through Java's System.out.
 */
#include <jni.h>
#include <stdio.h>

static void print(JNIEnv *env, const char *name, jstring code, jstring msg, jstring sid)
{
	jstring args[3] = { code, msg, sid };
	char line[2048];
	int n = snprintf(line, sizeof line, "%s(", name);
	for (int i = 0; i < 3 && (i < 2 || sid); i++) {
		const char *s = args[i] ? (*env)->GetStringUTFChars(env, args[i], NULL) : NULL;
		n += snprintf(line + n, sizeof line - n, "%s%s", i ? ", " : "", s ? s : "null");
		if (s)
			(*env)->ReleaseStringUTFChars(env, args[i], s);
	}
	snprintf(line + n, sizeof line - n, ")");
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jobject out = (*env)->GetStaticObjectField(env, system,
		(*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;"));
	jclass stream = (*env)->GetObjectClass(env, out);
	(*env)->CallVoidMethod(env, out,
		(*env)->GetMethodID(env, stream, "println", "(Ljava/lang/String;)V"),
		(*env)->NewStringUTF(env, line));
}

JNIEXPORT void JNICALL Java_com_ralratia_util_SdkJniInterface__1loginCallBack(JNIEnv *env, jclass c, jstring code, jstring msg, jstring sid)
{
	print(env, "_loginCallBack", code, msg, sid);
}

JNIEXPORT void JNICALL Java_com_ralratia_util_SdkJniInterface__1logoutCallBack(JNIEnv *env, jclass c, jstring code, jstring msg)
{
	print(env, "_logoutCallBack", code, msg, NULL);
}

JNIEXPORT void JNICALL Java_com_ralratia_util_SdkJniInterface__1payCallBack(JNIEnv *env, jclass c, jstring code, jstring msg)
{
	print(env, "_payCallBack", code, msg, NULL);
}

JNIEXPORT void JNICALL Java_com_ralratia_util_SdkJniInterface__1exitCallBack(JNIEnv *env, jclass c, jstring code, jstring msg)
{
	print(env, "_exitCallBack", code, msg, NULL);
}
