// Plain stand-in for Forge's ExistingFileHelper, written for this project: this stand-in checks no existing files.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
