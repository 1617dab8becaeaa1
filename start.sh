#!/bin/sh
# The app's start: the backend stand-in server on a free local port, then the app from its
# launcher under Robolectric (src/test/java/com/jalnelor/phone/Phone.java, the phone), reading
# commands from standard input. Run from the project root after `mvn test`:
#   sh start.sh            (or: sh start.sh < commands.txt)
# JALNELOR_BACKEND=https://localhost:PORT uses a server that already runs (a second phone).
# PHONE_DATA=DIR keeps the app's data (preferences, databases, files) in DIR from one start to
# the next, as a device does; without it each start is a fresh install.
set -e
cd "$(dirname "$0")"
out=target/phone
mkdir -p "$out" target/standin
if [ ! -f "$out/classpath.txt" ] || [ pom.xml -nt "$out/classpath.txt" ]; then
    mvn -q -B dependency:build-classpath -Dmdep.outputFile="$out/classpath.txt" -Dmdep.includeScope=test
fi
backend=${JALNELOR_BACKEND:-}
if [ -z "$backend" ]; then
    log=target/standin/server.log
    rm -f "$log"
    sh stubs/server/run.sh 0 > "$log" 2>&1 &
    server=$!
    trap 'kill $server 2>/dev/null' EXIT INT TERM
    while ! grep -qs "^Backend stand-in server on" "$log"; do
        kill -0 $server 2>/dev/null || { cat "$log"; exit 1; }
        sleep 0.5
    done
    backend=$(sed -n 's/^Backend stand-in server on //p' "$log")
    echo "Backend stand-in server on $backend (log: $log; the app's log: $out/logcat.txt)"
    grep "^SMS codes go to" "$log"
fi
java -Xmx3g ${PHONE_OPTS:-} -Djava.security.manager=allow --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false \
    -Djalnelor.backend="$backend" -Dphone.data="${PHONE_DATA:-}" -cp "target/test-classes:target/classes:$(cat "$out/classpath.txt")" \
    com.jalnelor.phone.Phone 2> "$out/logcat.txt"
