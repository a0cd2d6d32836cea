package com.JaldeTro.forge;

import com.JaldeTro.TrotumanMod;
import com.JaldeTro.platform.Platform;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Registra los contenidos en el {@code RegisterEvent} de Forge.
 *
 * <p>Los registros se acumulan como pendientes y se entregan cuando llega el
 * {@code RegisterEvent} del registro al que pertenecen. El primer evento ejecuta antes
 * {@code crear}.
 */
public final class RegistroForge implements Platform.Registrador {
    private record Pendiente(Registry<?> registro, ResourceLocation id, Object valor) {
    }

    private final List<Pendiente> pendientes = new ArrayList<>();
    private final Runnable crear;
    private boolean creado;

    public RegistroForge(Runnable crear) {
        this.crear = crear;
    }

    @Override
    public <V, T extends V> T registrar(Registry<V> registro, ResourceLocation id, T valor) {
        // Registration is deferred, but the caller gets the value back at once to keep.
        pendientes.add(new Pendiente(registro, id, valor));
        return valor;
    }

    /** La primera vez crea los contenidos; luego entrega los pendientes del registro del evento. */
    public void alRegistrar(RegisterEvent event) {
        if (!creado) {
            creado = true;
            // crear runs before the first scan, whatever registry that event is for, so whatever
            // it registers here is already pending for that event.
            crear.run();
        }
        Iterator<Pendiente> it = pendientes.iterator();
        // Removing through the iterator lets entries be dropped during the scan.
        while (it.hasNext()) {
            Pendiente p = it.next();
            if (p.registro().m_123023_().equals(event.getRegistryKey())) {
                // Entries for a registry whose event never comes stay pending, and comprobar
                // reports them.
                event.register((net.minecraft.resources.ResourceKey) event.getRegistryKey(), p.id(), () -> p.valor());
                it.remove();
            }
        }
    }

    /** Avisa de lo que quedo sin registrar. */
    public void comprobar() {
        for (Pendiente p : pendientes) {
            // This only logs, and the pending list is left as it is.
            TrotumanMod.LOGGER.error("No se pudo registrar {} en {}", p.id(), p.registro().m_123023_().m_135782_());
        }
    }
}
