// Minecraft stand-in.
package net.minecraft.world.level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.block.state.BlockState;
public interface ServerLevelAccessor {
    Difficulty getDifficulty();
    boolean canSeeSky(BlockPos pos);
    int getMinY();
    int getHeight();
    BlockState getBlockState(BlockPos pos);
}
