#!/bin/sh
# Packs the resources under R.java's ids (android-all jar $1); unpacks the AAR $2's classes for the tests.
set -e
mkdir -p target/test-classes
awk '/class /{t=$5} / int /{sub(";","");print "com.syvalix.app:"t"/"$4" = "$6}' src/main/java/com/syvalix/app/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I "$1" --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.apk target/res.zip
cd target && jar xf "$2" classes.jar && cd test-classes && jar xf ../classes.jar
