#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml): unpacks the AAR dependencies, makes R and the
# resource .ap_ with aapt, writes Robolectric's test_config.properties, and makes the stand-in
# server's keystore and hosts file under target/fakeapi.
# Arguments: JAVA_HOME of the build, the loopback address api.divination.example resolves to, the
# keystore password.
set -euo pipefail
java_home=$1; fakeapi_ip=$2; storepass=$3
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/classes $t/test-classes $t/generated-sources/r $t/aar-res

res_args=(); packages=()
unpack() { # unpack <aar> <classes dir>
    local aar=$1 out=$2 name tmp pkg
    name=$(basename "$aar" .aar); tmp=$t/aar-res/$name
    rm -rf "$tmp"; mkdir -p "$tmp"
    unzip -q -o "$aar" -d "$tmp"
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*'
    done
    [ "$out" = "$t/classes" ] || return 0
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -n 1)
    if [ -s "$tmp/R.txt" ]; then packages+=("$pkg"); fi
    # androidx res re-declares the support library's attrs with other formats: its classes only
    # need their R class, which --extra-packages makes.
    case "$pkg" in androidx.*) ;; *) [ -d "$tmp/res" ] && res_args+=(-S "$tmp/res") ;; esac
    return 0
}
for aar in $t/aars/main/*.aar; do unpack "$aar" $t/classes; done
for aar in $t/aars/test/*.aar; do # the test scope lists the main AARs again
    [ -f "$aar" ] && [ ! -f "$t/aars/main/$(basename "$aar")" ] && unpack "$aar" $t/test-classes
done

extra=$(IFS=:; echo "${packages[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
    -I "$framework" --extra-packages "$extra" \
    -J $t/generated-sources/r -F $t/resources.ap_

mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.priberen.divination
PROPS

# The stand-in server: a self-signed certificate for the app's host, trusted by the tests' JVM, and
# a hosts file that resolves that host to this machine.
fake=$t/fakeapi
mkdir -p $fake
if [ ! -f $fake/server.p12 ]; then
    "$java_home/bin/keytool" -genkeypair -keystore $fake/server.p12 -storetype PKCS12 \
        -storepass "$storepass" -keypass "$storepass" -alias api -keyalg RSA -keysize 2048 \
        -validity 3650 -dname CN=api.divination.example -ext SAN=dns:api.divination.example
fi
printf '127.0.0.1 localhost %s\n::1 localhost\n%s api.divination.example\n' \
    "$(hostname)" "$fakeapi_ip" > $fake/hosts
