#!/usr/bin/env bash
# Stops the LSMS back-end stand-in started by stubs/start.sh WORKDIR (the process in WORKDIR/pid).
set -u
[ $# -eq 1 ] || { echo "usage: $0 WORKDIR" >&2; exit 2; }
PIDFILE=$1/pid
[ -s "$PIDFILE" ] || exit 0
pid=$(cat "$PIDFILE")
if tr '\0' ' ' 2>/dev/null < "/proc/$pid/cmdline" | grep -q 'lsmsstub.LsmsStub'; then
  kill "$pid" 2>/dev/null
  for _ in $(seq 50); do kill -0 "$pid" 2>/dev/null || break; sleep 0.1; done
  kill -0 "$pid" 2>/dev/null && kill -9 "$pid" 2>/dev/null
  echo "stub stopped (pid $pid)"
fi
rm -f "$PIDFILE"
exit 0
