# Packs the manifest and resources at R.java's ids into target/app.ap_, then runs the tests.
set -e
mvn -q dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor -DoutputDirectory=target
mkdir -p target/ids/values
awk 'BEGIN{print "<resources>"} /final class/{t=$5} /static int/{n=$4; if(t=="style") gsub("_",".",n); sub(";","",$6); print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"} END{print "</resources>"}' src/main/java/com/brilatia/hoki311/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/ids -S src/main/res -I target/android-all-14-robolectric-10818077.jar -F target/app.ap_
unzip -oq target/monitor-*.aar classes.jar -d target && unzip -oq target/classes.jar -d target/test-classes
mvn test
