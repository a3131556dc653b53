set -e
npm ci
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main
T=target
for a in $T/dependency/*.aar; do
 d=$T/${a##*/}
 unzip -qo $a -d $d
 unzip -qo $d/classes.jar -d $T/classes
 [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
 P=$P:$(grep -Po 'package="\K[^"]+' $d/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o $T/c.zip
aapt2 compile --dir src/main/res -o $T/a.zip
aapt2 link -I $T/dependency/android-all-* --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets $T/*.zip --java $T/r --custom-package com.getcapacitor.android --extra-packages ${P#:} -o $T/app.apk
javac -d $T/classes -cp "$T/dependency/*:$T/classes" $(find $C/java $T/r -name *.java)
mvn test
