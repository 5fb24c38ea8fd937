// Stand-in for the host class com.mojang.blaze3d.matrix.MatrixStack: the transform stack, unused
// since nothing is drawn.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
    public MatrixStack() {}
}
