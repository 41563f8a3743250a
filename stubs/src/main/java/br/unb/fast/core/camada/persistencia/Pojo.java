/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.core.camada.persistencia;

import java.io.Serializable;

/**
 * Marca as entidades do sistema.
 */
public interface Pojo extends Serializable {
}
