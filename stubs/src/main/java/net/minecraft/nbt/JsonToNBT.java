// Stand-in for the host class net.minecraft.nbt.JsonToNBT: reads a compound's text form
// (byte tags only, e.g. {color:14b}).
package net.minecraft.nbt;

public class JsonToNBT {
    public static CompoundNBT func_180713_a(String text) {
        String s = text.trim();
        if (!s.startsWith("{") || !s.endsWith("}")) {
            // The host's parser throws a checked CommandSyntaxException, not this unchecked one.
            throw new IllegalArgumentException("Expected a compound: " + text);
        }
        CompoundNBT nbt = new CompoundNBT();
        String body = s.substring(1, s.length() - 1).trim();
        if (body.isEmpty()) {
            return nbt;
        }
        for (String entry : body.split(",")) {
            String[] kv = entry.split(":", 2);
            String value = kv.length == 2 ? kv[1].trim() : "";
            if (!value.endsWith("b")) {
                throw new IllegalArgumentException("Expected a byte tag: " + entry);
            }
            nbt.func_74774_a(kv[0].trim(), Byte.parseByte(value.substring(0, value.length() - 1)));
        }
        return nbt;
    }
}
