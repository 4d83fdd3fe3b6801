#!/bin/sh
# Builds the stand-in native-lib (see native-lib.c) as OUTPUT_DIR/libnative-lib.so for the JVM
# that runs the app under Robolectric; put OUTPUT_DIR on java.library.path.
# Usage: stubs/native/build.sh OUTPUT_DIR
set -e
out="${1:?usage: build.sh OUTPUT_DIR}"
here="$(cd "$(dirname "$0")" && pwd)"
if [ -z "$JAVA_HOME" ] || [ ! -f "$JAVA_HOME/include/jni.h" ]; then
    JAVA_HOME="$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")"
fi
mkdir -p "$out"
gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$out/libnative-lib.so" "$here/native-lib.c"
