// Game stand-in: one empty cauldron and one survival player, played from typed actions.
package net.minecraft.server;

import com.mojang.blaze3d.vertex.*;
import java.io.*;
import java.text.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.gamerules.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import org.joml.*;

public class Game {
  private static final DecimalFormat NUMBER = new DecimalFormat("0.###");

  public final ServerLevel level = new ServerLevel();
  public final BlockPos cauldron = new BlockPos(0, 64, 0);
  public final ServerPlayer player = new ServerPlayer(level);

  public Game() {
    level.setBlockAndUpdate(cauldron, Blocks.CAULDRON.defaultBlockState());
    player.snapTo(1.5, 64, 0.5, 90.0F, 0.0F);
    level.addFreshEntity(player);
  }

  // Loads the game's items, and through them its blocks, before any mod starts.
  public static void bootStrap() { BuiltInRegistries.ITEM.getKey(Items.BUCKET); }

  // What a loader's launcher does once the mod has started: print what it registered, then play from standard input.
  public static void run(String namespace, Collection<CustomPacketPayload.Type<?>> payloadTypes) throws IOException {
    for (Registry registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE))
      for (Object entry : registry)
        if (registry.getKey(entry).namespace().equals(namespace)) System.out.println(registry.key().location().path() + " " + registry.getKey(entry));
    BlockEntityRenderers.PROVIDERS.keySet().forEach(type -> System.out.println("renderer for " + type));
    payloadTypes.forEach(type -> System.out.println("payload type " + type.id()));
    Game game = new Game();
    System.out.print(game.state());
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line = in.readLine(); line != null; line = in.readLine())
      if (!line.isBlank()) System.out.print("> " + line + "\n" + game.act(line));
  }

  public String act(String line) {
    level.events.clear();
    String[] words = line.trim().split("\\s+");
    String done = "";
    try {
      switch (words[0]) {
        case "use" -> {
          ItemStack stack = new ItemStack(known(BuiltInRegistries.ITEM.getValue(Identifier.parse(words[1]))));
          player.setItemInHand(InteractionHand.MAIN_HAND, stack);
          done = "used: " + level.getBlockState(cauldron).useItemOn(stack, level, player, InteractionHand.MAIN_HAND, new BlockHitResult(cauldron)) + "\n";
        }
        case "tick" -> {
          for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) level.tick();
        }
        case "put" -> {
          Entity entity = known(BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse(words[1]))).create(level, EntitySpawnReason.COMMAND);
          entity.snapTo(0.5, 64.25, 0.5, 0.0F, 0.0F);
          level.addFreshEntity(entity);
        }
        case "explode" -> level.explode(null, Explosion.getDefaultDamageSource(level, null), null, 1.5, 64.5, 0.5, 4.0F, false, Level.ExplosionInteraction.TNT);
        case "break" -> level.destroyBlock(cauldron, true);
        case "reload" -> {
          BlockEntity saved = known(level.getBlockEntity(cauldron));
          BlockEntity loaded = saved.getType().create(cauldron, saved.getBlockState());
          loaded.loadWithComponents(new TagValueInput(saved.saveWithoutMetadata(level.registryAccess())));
          level.setBlockEntity(loaded);
        }
        case "render" -> done = render(Float.parseFloat(words[1]));
        case "gamerule" -> {
          if (!words[2].matches("true|false")) throw new IllegalArgumentException("not true or false");
          level.getGameRules().set(known(GameRules.BOOLEAN_RULES.stream().filter(key -> key.id().equals(words[1])).findFirst().orElse(null)), Boolean.parseBoolean(words[2]));
        }
        default -> throw new IllegalArgumentException("unknown action");
      }
    } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
      return "bad line (" + e.getMessage() + "); actions: use ITEM, tick [N], put ENTITY, explode, break, reload, render PARTIAL, gamerule NAME true|false\n";
    }
    return done + state();
  }

  private static <T> T known(T value) {
    if (value == null) throw new IllegalArgumentException("nothing like that here");
    return value;
  }

  // One client frame: the client copy is made from the update packet, then drawn by its registered renderer.
  private String render(float partialTicks) {
    ClientboundBlockEntityDataPacket packet = (ClientboundBlockEntityDataPacket) known(level.getBlockEntity(cauldron)).getUpdatePacket();
    BlockEntity copy = packet.type().create(packet.pos(), level.getBlockState(cauldron));
    copy.setLevel(new Level());
    copy.loadWithComponents(new TagValueInput(packet.tag()));
    BlockEntityRenderer renderer = ((BlockEntityRendererProvider) known(BlockEntityRenderers.PROVIDERS.get(packet.type())))
        .create(new BlockEntityRendererProvider.Context(new EntityRenderDispatcher()));
    BlockEntityRenderState state = renderer.createRenderState();
    renderer.extractRenderState(copy, state, partialTicks, new Vec3(1.5, 65.6, 0.5), null);
    SubmitNodeCollector collector = new SubmitNodeCollector();
    renderer.submit(state, new PoseStack(), collector, new CameraRenderState());
    StringBuilder out = new StringBuilder();
    for (SubmitNodeCollector.Submitted submitted : collector.submitted)
      out.append("drew ").append(submitted.state()).append(" at ").append(submitted.pose().getTranslation(new Vector3f()).toString(NUMBER))
          .append(" scale ").append(submitted.pose().getScale(new Vector3f()).toString(NUMBER)).append('\n');
    return out.toString();
  }

  public String state() {
    BlockEntity blockEntity = level.getBlockEntity(cauldron);
    return "  block " + level.getBlockState(cauldron) + (blockEntity == null ? "" : " " + blockEntity.saveWithoutMetadata(level.registryAccess()))
        + "\n  hand " + player.getItemInHand(InteractionHand.MAIN_HAND) + "\n  entities " + level.entities
        + (level.events.isEmpty() ? "" : "\n  events " + level.events) + "\n";
  }
}
