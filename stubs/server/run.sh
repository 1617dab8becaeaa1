#!/bin/sh
# Starts the backend stand-in server (stubs/server) on the port given (default 8080).
# Run from the project root:  sh stubs/server/run.sh [port]
# It compiles only the server's own sources (not the app) against its Maven dependencies.
# Point the app at it with -Djalnelor.backend=http://localhost:<port> (see README.md).
set -e
cd "$(dirname "$0")/../.."
out=target/standin-server
mkdir -p "$out/classes"
mvn -q -B dependency:build-classpath -Dmdep.outputFile="$out/classpath.txt" \
    -Dmdep.includeArtifactIds=graphql-java,java-dataloader,reactive-streams,nanohttpd,nanohttpd-websocket,gson,jspecify
cp=$(cat "$out/classpath.txt")
javac -nowarn -d "$out/classes" -cp "$cp" $(find stubs/server/src -name '*.java')
exec java -cp "$out/classes:$cp" com.jalnelor.standin.server.StandInServer "$@"
