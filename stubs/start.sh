#!/usr/bin/env bash
# Starts the LSMS back-end stand-in (stubs/src, not the real server) on https://127.0.0.1:443
# for api.example, images.example and lsms.example, from a fresh copy of the seed.
# Usage: stubs/start.sh WORKDIR GSON_JAR
#   LSMS_STUB_SEED=file      seed to copy instead of stubs/seed.json
#   LSMS_STUB_NEWEST_VERSION=V2.4.0   newest release the stand-in reports (forces the update branch)
#   LSMS_STUB_ADDR=127.0.0.2  loopback address to serve on instead of 127.0.0.1
# Clients use: -Djdk.net.hosts.file=WORKDIR/hosts -Djavax.net.ssl.trustStore=WORKDIR/trust.p12
#   -Djavax.net.ssl.trustStorePassword=changeit -Djavax.net.ssl.trustStoreType=PKCS12
#   (curl: --cacert WORKDIR/cert.pem --resolve api.example:443:127.0.0.1)
set -euo pipefail
[ $# -eq 2 ] || { echo "usage: $0 WORKDIR GSON_JAR" >&2; exit 2; }
[ -f "$2" ] || { echo "no Gson jar at $2" >&2; exit 2; }
HERE=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$1"
WORK=$(cd "$1" && pwd)
GSON=$(cd "$(dirname "$2")" && pwd)/$(basename "$2")
SEED=${LSMS_STUB_SEED:-$HERE/seed.json}
PASS=changeit
export LSMS_STUB_ADDR=${LSMS_STUB_ADDR:-127.0.0.1}

# 1. stop an earlier stand-in of this WORKDIR, and any stand-in still holding port 443
"$HERE/stop.sh" "$WORK"
for pid in $(ss -Hltnp "src $LSMS_STUB_ADDR:443" 2>/dev/null | grep -o 'pid=[0-9]*' | cut -d= -f2 | sort -u); do
  if tr '\0' ' ' 2>/dev/null < "/proc/$pid/cmdline" | grep -q 'lsmsstub.LsmsStub'; then
    kill "$pid" 2>/dev/null || true
    for _ in $(seq 50); do kill -0 "$pid" 2>/dev/null || break; sleep 0.1; done
  fi
done

# 2. fresh key pair, self-signed certificate and trust store
rm -f "$WORK/server.p12" "$WORK/trust.p12" "$WORK/cert.pem"
keytool -genkeypair -alias lsms-stub -keyalg RSA -keysize 2048 -validity 30 \
  -dname "CN=api.example, O=LSMS stand-in" \
  -ext "SAN=dns:api.example,dns:images.example,dns:lsms.example,ip:127.0.0.1" \
  -keystore "$WORK/server.p12" -storetype PKCS12 -storepass "$PASS" -keypass "$PASS" 2>/dev/null
keytool -exportcert -rfc -alias lsms-stub -keystore "$WORK/server.p12" -storepass "$PASS" -file "$WORK/cert.pem" 2>/dev/null
keytool -importcert -noprompt -alias lsms-stub -file "$WORK/cert.pem" \
  -keystore "$WORK/trust.p12" -storetype PKCS12 -storepass "$PASS" 2>/dev/null

# 3. hosts file for -Djdk.net.hosts.file
echo "$LSMS_STUB_ADDR api.example images.example lsms.example" > "$WORK/hosts"

# 4. compile
rm -rf "$WORK/classes"
javac -encoding UTF-8 -nowarn -d "$WORK/classes" -cp "$GSON" $(find "$HERE/src" -name '*.java')

# 5. fresh state from the seed
rm -rf "$WORK/data"
mkdir -p "$WORK/data"
cp "$SEED" "$WORK/data/seed.json"

# 6. start detached; the stand-in writes its own pid once it listens
rm -f "$WORK/pid"
nohup setsid java -cp "$WORK/classes:$GSON" lsmsstub.LsmsStub "$WORK" > "$WORK/server.log" 2>&1 < /dev/null &
LAUNCHED=$!

# 7. wait for the port
for _ in $(seq 60); do
  if [ -s "$WORK/pid" ] && (exec 3<>/dev/tcp/$LSMS_STUB_ADDR/443) 2>/dev/null; then
    echo "stub up on https://api.example/ (pid $(cat "$WORK/pid"))"
    exit 0
  fi
  if ! kill -0 "$LAUNCHED" 2>/dev/null && [ ! -s "$WORK/pid" ]; then break; fi
  sleep 0.5
done
echo "stub did not come up; end of $WORK/server.log:" >&2
tail -n 20 "$WORK/server.log" >&2
exit 1
