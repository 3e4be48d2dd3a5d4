# Links src/main/res at R.java's ids into target/app.apk and puts androidx.test:monitor in the tests; $1: Maven repository.
set -e
mkdir -p target/test-classes
awk '/ class /{t=$5} /=0x/{split($4,a,"[=;]");n=a[1];if(t=="style")gsub("_",".",n);print "com.calmedor.app:"t"/"n" = "a[2]}' src/main/java/com/calmedor/app/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I "$(find "$1"/org/robolectric/android-all -name 'android-all-14*.jar')" --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.apk target/res.zip
cd target/test-classes
jar xf "$(find "$1"/androidx/test/monitor -name '*.aar' | sort | tail -1)" classes.jar
jar xf classes.jar && rm classes.jar
