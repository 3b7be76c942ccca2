// Stand-in for Fabric Loader's Knot: applies mods' mixins to Minecraft's classes.
package net.fabricmc.loader

import com.google.gson.JsonParser
import org.objectweb.asm.ClassReader
import org.objectweb.asm.tree.ClassNode
import org.spongepowered.asm.launch.MixinBootstrap
import org.spongepowered.asm.launch.platform.container.*
import org.spongepowered.asm.mixin.*
import org.spongepowered.asm.mixin.transformer.*
import org.spongepowered.asm.service.*

class Knot(parent: ClassLoader) : ClassLoader(parent) {
    private val transformer by lazy {
        System.setProperty("mixin.service", MixinServiceKnot::class.java.name)
        MixinBootstrap.init()
        for (url in getResources("fabric.mod.json"))
            for (config in JsonParser().parse(url.readText()).asJsonObject["mixins"].asJsonArray) Mixins.addConfiguration(config.asString)
        MixinServiceKnot.factory.createTransformer()
    }

    override fun loadClass(name: String, resolve: Boolean): Class<*> = synchronized(getClassLoadingLock(name)) {
        val url = getResource(name.replace('.', '/') + ".class")
        if (url?.protocol != "file" || name.startsWith("net.fabricmc.")) return super.loadClass(name, resolve)
        findLoadedClass(name) ?: url.readBytes().let {
            val bytes = if (name.startsWith("net.minecraft.")) transformer.transformClassBytes(name, name, it) else it
            defineClass(name, bytes, 0, bytes.size)
        }
    }
}

class MixinServiceKnot : MixinServiceAbstract(), IClassBytecodeProvider, IGlobalPropertyService {
    override fun offer(internal: IMixinInternal) {
        if (internal is IMixinTransformerFactory) factory = internal
        super.offer(internal)
    }

    override fun getInitialPhase() = MixinEnvironment.Phase.DEFAULT
    override fun getName() = "Knot"
    override fun isValid() = true
    override fun getClassProvider() = null
    override fun getBytecodeProvider() = this
    override fun getTransformerProvider() = null
    override fun getClassTracker() = null
    override fun getAuditTrail() = null
    override fun getPlatformAgents() = listOf<String>()
    override fun getPrimaryContainer() = ContainerHandleVirtual(name)
    override fun getResourceAsStream(name: String) = javaClass.getResourceAsStream("/$name")
    override fun getClassNode(name: String) = getClassNode(name, true, 0)
    /**
     * Both overloads ignore runTransformers, and the next one reads the untransformed class file
     * by name, whereas Mixin's bytecode provider interface lets callers ask for transformers to be
     * run first.
     */
    override fun getClassNode(name: String, runTransformers: Boolean) = getClassNode(name, true, 0)
    override fun getClassNode(name: String, runTransformers: Boolean, readerFlags: Int) = ClassNode().also { ClassReader(name).accept(it, readerFlags) }

    override fun resolveKey(name: String) = object : IPropertyKey { override fun toString() = name }
    override fun <T> getProperty(key: IPropertyKey) = properties["$key"] as T
    override fun setProperty(key: IPropertyKey, value: Any?) { properties["$key"] = value }
    override fun <T> getProperty(key: IPropertyKey, defaultValue: T) = properties["$key"] as T ?: defaultValue
    override fun getPropertyString(key: IPropertyKey, defaultValue: String) = properties["$key"]?.toString() ?: defaultValue

    companion object {
        lateinit var factory: IMixinTransformerFactory
        val properties = HashMap<String, Any?>()
    }
}
