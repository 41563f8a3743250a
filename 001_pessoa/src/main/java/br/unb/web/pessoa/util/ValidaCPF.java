package br.unb.web.pessoa.util;

/**
 * Validação do CPF pelos seus dois dígitos verificadores (módulo 11).
 */
public class ValidaCPF {

	/**
	 * Retira a máscara (pontos, traço, barra e espaços) e devolve só os dígitos.
	 */
	public static String limpaCPF(String cpf) {
		return cpf.replaceAll("[./\\-\\s]", "");
	}

	/**
	 * Verdadeiro quando o CPF tem 11 dígitos, não todos iguais, e os dois dígitos verificadores
	 * conferem.
	 */
	public static boolean valida(String cpf) {
		if (cpf == null || !cpf.matches("\\d{11}") || cpf.matches("(\\d)\\1{10}")) {
			return false;
		}
		return digito(cpf, 9) == cpf.charAt(9) - '0' && digito(cpf, 10) == cpf.charAt(10) - '0';
	}

	private static int digito(String cpf, int tamanho) {
		int soma = 0;
		for (int i = 0; i < tamanho; i++) {
			soma += (cpf.charAt(i) - '0') * (tamanho + 1 - i);
		}
		int resto = soma % 11;
		return resto < 2 ? 0 : 11 - resto;
	}
}
