/*
 * Stand-in for the maker's framework (br.unb.fast), which no registry serves: only the members that
 * the project calls, written from their callers.
 */
package br.unb.fast.core.util;

import java.util.logging.Level;

/**
 * Log de uma classe: debug para o detalhe, alert para o que merece atenção.
 */
public class Logger {

	private final java.util.logging.Logger log;

	public Logger(String nome) {
		this.log = java.util.logging.Logger.getLogger(nome);
	}

	public void debug(String mensagem) {
		log.log(Level.FINE, mensagem);
	}

	public void alert(String mensagem) {
		log.log(Level.WARNING, mensagem);
	}
}
