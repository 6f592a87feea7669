#!/usr/bin/env bash
# Starts the game stand-in with the mod, as Fabric Loader would: the agent applies the mixins, the
# entry points run, a world is joined. Build first (see README).
#   ./start.sh GAME_DIR                        start with the config library
#   ./start.sh GAME_DIR --without-config-library
#   ./start.sh GAME_DIR --datagen OUTPUT_DIR   data generation instead of the game
set -euo pipefail
cd "$(dirname "$0")"
game_dir=${1:?usage: ./start.sh GAME_DIR [--without-config-library | --datagen OUTPUT_DIR]}
classpath="target/ender-eyes-1.0.0.jar:$(cat target/classpath.txt)"
jvm_args=()
case "${2:-}" in
  --without-config-library) classpath=$(tr ':' '\n' <<< "$classpath" | grep -v shadowhunter22s-config-library | paste -sd: -) ;;
  --datagen) jvm_args=(-Dfabric-api.datagen "-Dfabric-api.datagen.output-dir=${3:?--datagen needs an output folder}") ;;
esac
exec java -javaagent:stubs/game/target/game-stand-in.jar "${jvm_args[@]}" -cp "$classpath" net.minecraft.client.main.Main --gameDir "$game_dir"
