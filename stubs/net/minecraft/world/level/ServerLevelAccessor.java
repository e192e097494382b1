// Minecraft stand-in.
package net.minecraft.world.level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.block.state.BlockState;
public interface ServerLevelAccessor {
    Difficulty getDifficulty();
    boolean canSeeSky(BlockPos pos);
    /**
     * Fixed bounds here; Minecraft reads them per dimension.
     */
    default int getMinY() { return -64; }
    default int getHeight() { return 384; }
    BlockState getBlockState(BlockPos pos);
}
