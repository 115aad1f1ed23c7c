#!/bin/bash
set -e
npm i
mvn -q dependency:copy-dependencies
d=target/dependency c=node_modules/@capacitor/android/capacitor/src/main
A=(-S src/main/res -S $c/res) P=com.getcapacitor.android
for f in $d/*.aar; do
  x=${f%.aar}; rm -rf $x; unzip -q $f -d $x
  sed -i 's/<id name=/<item type="id" name=/' $x/res/values/values.xml 2>/dev/null || true
  [ -d $x/res ] && A+=(-S $x/res)
  P+=:$(grep -o 'package="[^"]*' $x/AndroidManifest.xml | cut -d'"' -f2)
done
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${A[@]}" -I $d/android-all-*.jar \
  -A src/main/assets -A $c/assets -J target/gen -F target/app.apk --extra-packages $P
rm target/gen/net/garvetro/app/R.java
J=$(echo $d/*.jar $d/*/classes.jar | tr ' ' :)
javac -nowarn -d target/classes -cp $J $(find src/*/java target/gen $c/java -name '*.java')
java -cp target/classes:src/test/resources:$J org.junit.runner.JUnitCore net.garvetro.app.MainActivityTest
