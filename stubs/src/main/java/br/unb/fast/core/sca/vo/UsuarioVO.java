/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.core.sca.vo;

import java.io.Serializable;

/**
 * O usuário da sessão no controle de acesso.
 */
public class UsuarioVO implements Serializable {

	private static final long serialVersionUID = 1L;
}
