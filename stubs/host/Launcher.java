// Stand-in for the loader: a Mixin service that weaves damp.mixins.json into game classes as they load; main is the example.
package host;

import committee.nova.damp.Damp;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class Launcher extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider {
    private static final Map<IPropertyKey, Object> properties = new HashMap<>();
    private static IMixinTransformer transformer;

    record Key(String name) implements IPropertyKey {}

    public static void main(String[] args) throws Exception {
        weave();
        new Damp();
        int wet = Integer.parseInt(args[0]), dry = Integer.parseInt(args[1]);
        var creeper = new Creeper();
        var tnt = new PrimedTnt();
        for (int i = 0; i < wet + dry; i++) {
            creeper.wet = tnt.wet = i < wet;
            creeper.tick();
            tnt.tick();
        }
        System.out.println("creeper max swell " + creeper.maxSwell() + ", blew up " + creeper.dead + "; TNT fuse " + tnt.m_32100_());
    }

    public static synchronized void weave() throws Exception {
        if (transformer != null) return;
        MixinBootstrap.init();
        Mixins.addConfiguration("damp.mixins.json");
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        // Jumps straight to the DEFAULT phase by reflection, where a real loader moves Mixin
        // through its earlier phases itself.
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> c, ProtectionDomain d, byte[] bytes) {
                // Mixin sees only net/minecraft/ classes here; returning null keeps any other
                // class's bytes as loaded.
                return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(name, name.replace('/', '.'), bytes) : null;
            }
        });
    }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
    }

    public ClassNode getClassNode(String name) throws java.io.IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean run) throws java.io.IOException { return getClassNode(name, run, 0); }

    public ClassNode getClassNode(String name, boolean run, int flags) throws java.io.IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        return node;
    }

    public String getName() { return "damp"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return Launcher.class.getClassLoader().getResourceAsStream(name); }
    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T value) { return (T) properties.getOrDefault(key, value); }
    public String getPropertyString(IPropertyKey key, String value) { return getProperty(key, value); }
}
